package unnamed;
import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BluetoothHost {
    public final BluetoothProfileHolder scheduler;
    public final ClassicManager bluetoothAdapterService;
    public final Handler handler;
    public final BatteryStore logger;
    public final EventBus eventBus;
    public final StateHolder stateFlow;
    public final BluetoothAdapterHolder transport;
    public final BluetoothSppManager commandQueue2;
    public List pairedDevices;
    public final Context context;
    public boolean active;

    public final void finishPairing(final boolean b) {
        final StateHolder stateFlow = this.stateFlow;
        final LeaSettingUpdate leAudioPendingAlert = ((SonyHeadphoneUiState)stateFlow.getValue()).leAudioPendingAlert;
        if (leAudioPendingAlert == null) {
            return;
        }
        final Integer kind = leAudioPendingAlert.kind;
        final byte[] a = leAudioPendingAlert.payload;
        final Integer b2 = leAudioPendingAlert.level;
        final Integer b3 = leAudioPendingAlert.index;
        final ClassicManager bluetoothAdapterService = this.bluetoothAdapterService;
        final BatteryStore logger = this.logger;
        if (kind == null) {
            postEventWithCode(this, "LE Audio pairing guide ".concat(b ? "confirmed" : "cancelled"), null, 6);
            if (!b) {
                logger.reset();
            }
            Object o;
            SonyHeadphoneUiState sonyHeadphoneUiState;
            boolean k;
            LeaConnectionHealth a2;
            do {
                o = stateFlow.getValue();
                sonyHeadphoneUiState = (SonyHeadphoneUiState)o;
                k = logger.isActive();
                a2 = sonyHeadphoneUiState.leAudioDevicePairState;
                if (!bluetoothAdapterService.isAvailable()) {
                    a2 = a2.asUnavailable();
                }
            } while (!stateFlow.compareAndSet(o, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, k, a2, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -114689, 127)));
            if (b) {
                final DelayedActionTask delayedActionTask = new DelayedActionTask((byte)12);
                delayedActionTask.service = this;
                VarHandle.storeStoreFence();
                this.handler.post((Runnable)delayedActionTask);
            }
            return;
        }
        if (b3 != null) {
            Object o2;
            try {
                o2 = this.getOrCreateSession();
            } catch (Throwable t) {
                o2 = ResultUtils.createFailure(t);
            }
            final HeadsetDevice headsetDevice = (HeadsetDevice)((o2 instanceof Failure) ? null : o2);
            if (headsetDevice != null) {
                final int intValue = kind;
                Object foregroundAlert;
                if (intValue != 0) {
                    if (intValue != 2) {
                        if (intValue != 4) {
                            if (intValue == 6) {
                                foregroundAlert = new AlertFlexibleMessage(b3.intValue(), leAudioPendingAlert.extra, (b2 != null) ? b2 : 0, a);
                            }
                            else {
                                foregroundAlert = null;
                            }
                        }
                        else {
                            foregroundAlert = new ForegroundAlert(b3.intValue(), (b2 != null) ? b2 : 0, a);
                        }
                    }
                    else {
                        foregroundAlert = new LeftRightAlert(b3.intValue(), (b2 != null) ? b2 : 0, a);
                    }
                }
                else {
                    foregroundAlert = new AlertNotify(b3.intValue(), (b2 != null) ? b2 : 0, a);
                }
                if (foregroundAlert != null) {
                    CommandBuilder.validate(headsetDevice);
                    Iterable iterable;
                    buildCommands: {
                        if (headsetDevice.protocolFor(Feature.DEVICE_INFO) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                            Objects.checkIndex(0, 5);
                            byte[] payload;
                            if (foregroundAlert instanceof AlertNotify) {
                                final SppCommandBuilder instance = SppCommandBuilder.INSTANCE;
                                final int messageType = ((AlertNotify)foregroundAlert).messageType;
                                final PayloadFormat format = PayloadParser.emptyString;
                                final byte[] body = {};
                                payload = ArrayUtils.plus(new byte[0], body);
                            }
                            else if (foregroundAlert instanceof ForegroundAlert) {
                                final SppCommandBuilder instance2 = SppCommandBuilder.INSTANCE;
                                final int messageType2 = ((ForegroundAlert)foregroundAlert).messageType;
                                final PayloadFormat format2 = PayloadParser.emptyString;
                                final byte[] body2 = {};
                                payload = ArrayUtils.plus(new byte[0], body2);
                            }
                            else if (foregroundAlert instanceof LeftRightAlert) {
                                final SppCommandBuilder instance3 = SppCommandBuilder.INSTANCE;
                                final LeftRightAlert leftRightAlert = (LeftRightAlert)foregroundAlert;
                                final int messageType3 = leftRightAlert.messageType;
                                int side;
                                if (b) {
                                    side = leftRightAlert.side;
                                }
                                else {
                                    side = 0;
                                }
                                final PayloadFormat format3 = PayloadParser.emptyString;
                                final byte[] body3 = { 2, (byte)messageType3, (byte)RangeUtils.coerceIn(side, 0, 2) };
                                payload = ArrayUtils.plus(new byte[0], body3);
                            }
                            else {
                                if (!(foregroundAlert instanceof AlertFlexibleMessage)) {
                                    iterable = EmptyLists.INSTANCE;
                                    break buildCommands;
                                }
                                final SppCommandBuilder instance4 = SppCommandBuilder.INSTANCE;
                                final int messageType4 = ((AlertFlexibleMessage)foregroundAlert).messageType;
                                final PayloadFormat format4 = PayloadParser.emptyString;
                                final byte[] body4 = {};
                                payload = ArrayUtils.plus(new byte[0], body4);
                            }
                            iterable = Collections.singletonList(new HeadphoneCommand(headsetDevice.endpointFor(Feature.DEVICE_INFO), "REPLY Sony alert", payload));
                        }
                        else {
                            iterable = EmptyLists.INSTANCE;
                        }
                    }
                    for (final HeadphoneCommand headphoneCommand2 : (Iterable<HeadphoneCommand>)iterable) {
                        this.sendFrame(headphoneCommand2);
                    }
                }
            }
        }
        if (!b) {
            this.active = false;
            logger.reset();
        }
        Object o3;
        SonyHeadphoneUiState sonyHeadphoneUiState2;
        boolean k2;
        LeaConnectionHealth a3;
        do {
            o3 = stateFlow.getValue();
            sonyHeadphoneUiState2 = (SonyHeadphoneUiState)o3;
            k2 = logger.isActive();
            a3 = sonyHeadphoneUiState2.leAudioDevicePairState;
            if (!bluetoothAdapterService.isAvailable()) {
                a3 = a3.asUnavailable();
            }
        } while (!stateFlow.compareAndSet(o3, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, k2, a3, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -114689, 127)));
    }
}
