/*
 * Runs one SPP connection attempt for a BluetoothSppManager. The socket from connectSpp is wrapped
 * in an SppConnection. That connection becomes the manager's transport and is started only while
 * connectGeneration still equals this attempt's id; otherwise it is closed. On failure, an
 * IOException falls back to GATT when the device has the tandem UUID, and other errors log and
 * close the socket. A block is reported only for the current attempt. The finally block releases
 * sppThread only if it still points at this thread.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.UUID;

public final class SppConnectTask implements Runnable {

    public BluetoothSppManager manager;
    public BluetoothDevice device;
    public TandemRecord connectionConfig;
    public UUID uuid;
    public GattInfo gattInfo;
    /**
     * Generation number of this attempt, compared with the manager's connectGeneration to tell a
     * current attempt from a superseded one.
     */
    public long connectionId;

    @Override
    public final void run() {
        // Copies the fields into locals once, so every later step, including the finally block,
        // uses the same values.
        final BluetoothSppManager me = this.manager;
        final BluetoothDevice btDevice = this.device;
        final TandemRecord connConfig = this.connectionConfig;
        final UUID channelUuid = this.uuid;
        final long attemptId = this.connectionId;
        final GattInfo blockingInfo = this.gattInfo;

        try {
            try {
                final BluetoothSocket plainSocket = me.connectSpp(btDevice, connConfig, channelUuid, attemptId);
                // A null socket ends the run with no callback; the finally block still runs.
                if (plainSocket == null) {
                    return;
                }

                // The close listener receives the holder before the connection exists; the
                // connection is stored in it right after construction.
                final ResultRef holder = new ResultRef();
                final GattInfo currentInfo = me.target;
                final String infoName = currentInfo != null ? currentInfo.address : null;
                final LinkLambda callback = new LinkLambda((byte) 24);
                callback.first = me;
                callback.second = infoName;
                VarHandle.storeStoreFence();
                final SppConnection connection = new SppConnection(plainSocket, callback, new SppCloseListener(me, attemptId, holder), new DescribeFunction(
                        1,
                        me,
                        BluetoothSppManager.class,
                        "log",
                        "log(Ljava/lang/String;)V",
                        0, (byte) 20));
                holder.value = connection;

                // Once connectGeneration no longer equals this attempt's id, the fresh connection
                // is closed instead of published.
                if (me.connectGeneration.get() != attemptId) {
                    connection.close();
                } else {
                    // The transport is assigned before start, and the callbacks hear of the
                    // connection only after both.
                    me.sppTransport = connection;
                    connection.start();
                    me.log("SPP connected");
                    me.callback.onConnectionChanged(true, me.target);
                    me.callback.onTandemChannelReady(
                            new SonyBleConnectionInfo(1024, null, "SPP", Collections.singleton(ChannelAddress.SPP_MDR), channelUuid, 2));

                    Object discoveryResult;
                    // SDP discovery is wrapped as a Kotlin Result. On success the returned Boolean
                    // is logged, and a thrown error becomes a failure whose message is logged.
                    // Neither outcome affects the connection.
                    try {
                        discoveryResult = btDevice.fetchUuidsWithSdp();
                    } catch (Throwable error) {
                        discoveryResult = kotlin.ResultKt.createFailure(error);
                    }
                    if (!(discoveryResult instanceof kotlin.Result.Failure)) {
                        me.log("fetchUuidsWithSdp is : " + ((Boolean) discoveryResult).booleanValue());
                    }
                    final Throwable failure = ResultKt.exceptionOrNull(discoveryResult);
                    if (failure != null) {
                        me.log("fetchUuidsWithSdp failed: " + failure.getMessage());
                    }
                }
            } catch (final IOException error) {
                // For a superseded attempt only the log and the socket close happen; fallback and
                // block reports belong to the current attempt.
                final boolean currentAttempt = me.connectGeneration.get() == attemptId;
                final boolean gattFallback = currentAttempt && BluetoothSppManager.hasTandemUuid(btDevice);
                me.log("SPP connection failed: " + error.getMessage() + " (fallbackToGatt=" + gattFallback + ")");
                me.closeSocket(false);
                if (currentAttempt) {
                    if (gattFallback) {
                        // Posts the GATT fallback to the manager's handler, carrying the attempt
                        // id, the GATT info and the device.
                        final GattTimeoutTask timeoutTask = new GattTimeoutTask((byte) 0);
                        timeoutTask.gatt = me;
                        timeoutTask.sequence = attemptId;
                        timeoutTask.pending = blockingInfo;
                        timeoutTask.address = btDevice;
                        VarHandle.storeStoreFence();
                        me.handler.post(timeoutTask);
                    } else {
                        me.callback.setBlocked("SPP connection to " + btDevice.getAddress() + " failed");
                    }
                }
            } catch (SecurityException error) {
                // This path passes currentAttempt to closeSocket, unlike the other failure paths,
                // which pass false.
                me.log("SPP permission failure: " + error.getMessage());
                final boolean currentAttempt = me.connectGeneration.get() == attemptId;
                me.closeSocket(currentAttempt);
                if (currentAttempt) {
                    me.callback.setBlocked("Bluetooth connect permission failed for SPP");
                }
            } catch (Throwable error) {
                // Clears this thread's interrupt status before the logging and close calls.
                Thread.interrupted();
                try {
                    me.log("SPP connect aborted: " + error.getClass().getSimpleName() + ": " + error.getMessage());
                    final boolean currentAttempt = me.connectGeneration.get() == attemptId;
                    me.closeSocket(false);
                    if (currentAttempt) {
                        me.callback.setBlocked("SPP connection to " + btDevice.getAddress() + " aborted: " + error.getClass().getSimpleName());
                    }
                } catch (Throwable ignored) {
                    // An error raised while reporting the abort becomes a discarded failure value,
                    // so nothing escapes run.
                    kotlin.ResultKt.createFailure(ignored);
                }
            }
        } finally {
            // Clears the shared thread only if this thread is still the registered one, so a newer
            // attempt's state is left alone.
            if (me.sppThread == Thread.currentThread()) {
                me.sppThread = null;
            }
        }
    }
}
