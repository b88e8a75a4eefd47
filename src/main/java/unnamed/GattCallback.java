/*
 * Serves one BluetoothSppManager, whose fields hold all the state it changes: the current gatt,
 * handshakeState, the MTU values, the write flags, the channel endpoints and the framed sessions.
 * The connection and MTU callbacks first update the client's GattState under gattLock, and each
 * callback compares the reporting client with manager.gatt before acting on the handshake. The
 * handshake moves forward from callback to callback: discovery registers the HPC endpoint and
 * calls onHandshakeMtu, and the DETERMINE_MTU descriptor write and notification lead to the
 * WRITABLE_VALUE_LENGTH read, which starts enabling notifications. Notified bytes go through
 * receive and then onFrame, and write completions release the manager's queue and the sessions'
 * queues.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

/**
 * The GATT client callback of BluetoothSppManager. It walks the Tandem handshake (services, the
 * automatic MTU, DETERMINE_MTU, WRITABLE_VALUE_LENGTH, one notification per channel), releases the
 * single write in flight, reads the frames that the headphones notify on a channel's FROM_ACC
 * characteristic (acknowledging data frames, handing ACKs to the channel's framed session) and
 * collects the endpoint probe's reads. Callbacks of a client that is no longer the manager's gatt
 * only finish closing it.
 */
public final class GattCallback extends BluetoothGattCallback {
    /**
     * The single owner of all shared state read and written here; gattStates is only touched under
     * manager.gattLock, and the write flags only under manager.writeLock.
     */
    public final BluetoothSppManager manager;
    /** Bytes of the frame being received on each channel, from its 0x3E start byte on. */
    public final Map<ChannelAddress, ByteArrayOutputStream> frames = new java.util.concurrent.ConcurrentHashMap<>();

    public GattCallback(BluetoothSppManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BluetoothSppManager manager = this.manager;
        // Any tracked client is marked connected, even a replaced one, before the check for the
        // current client.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            synchronized (manager.gattLock) {
                GattState state = (GattState) manager.gattStates.get(gatt);
                if (state != null) {
                    state.connected = true;
                }
            }
            // A client that connects after being replaced goes straight to the manager's
            // disconnect handling with false. The current client starts service discovery, whose
            // result arrives in onServicesDiscovered.
            if (manager.gatt != gatt) {
                manager.onGattDisconnected(gatt, false);
                return;
            }
            manager.log("GATT connected; discovering services");
            // discoverServices returns false when the request cannot be started; no discovery
            // callback follows then, so the connection is failed here.
            if (!gatt.discoverServices()) {
                manager.failConnection(gatt, "Failed to start GATT service discovery");
            }
            return;
        }
        // On the current client, any other state or any failed status ends the connection, and the
        // message records both values.
        if (manager.gatt == gatt) {
            manager.failConnection(gatt, "GATT disconnected (status=" + status + ", state=" + newState + ")");
            return;
        }
        // An earlier client reports its disconnect; one that is closed already is left alone.
        boolean tracked;
        // gattStates is read under gattLock, as every access to it in this class is.
        synchronized (manager.gattLock) {
            tracked = manager.gattStates.containsKey(gatt);
        }
        if (tracked) {
            manager.onGattDisconnected(gatt, true);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BluetoothSppManager manager = this.manager;
        boolean disconnected = false;
        // mtuSettled is recorded for any tracked client, current or not, and the disconnected flag
        // is read in the same locked step.
        synchronized (manager.gattLock) {
            GattState state = (GattState) manager.gattStates.get(gatt);
            if (state != null) {
                state.mtuSettled = true;
                disconnected = state.disconnected;
            }
        }
        // A client whose close waited for the automatic MTU is closed now.
        if (disconnected) {
            manager.closeGatt(gatt, "automatic MTU settled after disconnect");
            return;
        }
        // Past this point only the current client counts; a replaced client that is not waiting to
        // close is ignored.
        if (manager.gatt != gatt) {
            return;
        }
        // Only a successful exchange replaces manager.mtu; after a failure the log still shows the
        // value that was reported.
        if (status == 0) {
            manager.mtu = mtu;
        }
        manager.log("Automatic MTU settled: mtu=" + mtu + " status=" + status);
        // The MTU handshake starts here only when it was waiting for this automatic MTU; in any
        // other state this callback just logs.
        if (manager.handshakeState == HandshakeState.AwaitAutomaticMtu) {
            manager.startMtuHandshake(gatt);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothSppManager manager = this.manager;
        if (manager.gatt != gatt) {
            return;
        }
        // A nonzero discovery status fails the connection, so no probe is run.
        if (status != 0) {
            manager.failConnection(gatt, "GATT service discovery failed (status=" + status + ")");
            return;
        }
        // Both HPC characteristics must be present. If the service or either characteristic is
        // missing, the UUIDs of all discovered services go to the endpoint probe instead of
        // failing the connection.
        BluetoothGattService service = gatt.getService(BleUuids.tandemV2HpcService);
        BluetoothGattCharacteristic toAcc = service != null ? service.getCharacteristic(BleUuids.tandemHpcToAcc) : null;
        BluetoothGattCharacteristic fromAcc = service != null ? service.getCharacteristic(BleUuids.tandemHpcFromAcc) : null;
        if (toAcc == null || fromAcc == null) {
            ArrayList found = new ArrayList<>();
            for (BluetoothGattService each : gatt.getServices()) {
                found.add(each.getUuid());
            }
            manager.startEndpointProbe(gatt, found, "no Tandem HPC characteristics");
            return;
        }
        // The HPC endpoint is registered before the handshake, because later steps (enabling
        // notifications, write completion, routing notifications) find it through
        // characteristicsByChannel.
        GattTandemEndpoint endpoint = new GattTandemEndpoint();
        endpoint.toCharacteristic = toAcc;
        endpoint.fromCharacteristic = fromAcc;
        manager.characteristicsByChannel.put(ChannelAddress.GATT_V2_HPC, endpoint);
        manager.log("Tandem HPC service found; starting handshake");
        manager.onHandshakeMtu(gatt);
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        BluetoothSppManager manager = this.manager;
        if (manager.gatt != gatt) {
            return;
        }
        // Each descriptor write is matched to its handshake step: the DETERMINE_MTU enable by both
        // state and characteristic UUID, the notification enables by state alone.
        HandshakeState state = manager.handshakeState;
        if (state == HandshakeState.EnableDetermineMtu && BleUuids.determineMtu.equals(descriptor.getCharacteristic().getUuid())) {
            // Stops the timeout that guards this descriptor write, whether the write succeeded or
            // not.
            manager.cancelHandshakeTimeout();
            // A failed enable does not stop the handshake; it skips the ready signal and goes on
            // to read WRITABLE_VALUE_LENGTH.
            if (status != 0) {
                manager.log("DETERMINE_MTU enable failed (status=" + status + "); reading WRITABLE_VALUE_LENGTH directly");
                manager.readWritableValueLength(gatt);
                return;
            }
            // The headphones signal readiness on DETERMINE_MTU; it has 500 ms to come.
            MtuTimeoutCallback notSignalled = new MtuTimeoutCallback((byte) 1);
            notSignalled.manager = manager;
            notSignalled.gatt = gatt;
            // The timeout carries the client, the state it was armed in and the fallback to run.
            // It is stored as manager.handshakeTimeout so that onCharacteristicChanged can cancel
            // it if the signal arrives first.
            HandshakeTimeoutTask timeout = new HandshakeTimeoutTask((byte) 0);
            timeout.owner = manager;
            timeout.first = gatt;
            timeout.second = state;
            timeout.third = notSignalled;
            manager.handshakeTimeout = timeout;
            manager.handler.postDelayed(timeout, 500L);
        } else if (state == HandshakeState.EnableTandemNotifications) {
            if (status != 0) {
                manager.failConnection(gatt, "Tandem notification enable failed (status=" + status + ")");
            } else {
                manager.enableNextNotification(gatt);
            }
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        BluetoothSppManager manager = this.manager;
        if (manager.gatt != gatt) {
            return;
        }
        UUID uuid = characteristic.getUuid();
        // WRITABLE_VALUE_LENGTH counts only while the handshake waits for it; every other read
        // goes to the endpoint probe, if one is running.
        if (manager.handshakeState == HandshakeState.ReadWritableValueLength && BleUuids.writableValueLength.equals(uuid)) {
            manager.cancelHandshakeTimeout();
            // Fewer than 2 bytes cannot hold the length, so a short value fails the connection
            // just as a bad status does.
            if (status != 0 || value.length < 2) {
                manager.failConnection(gatt, "WRITABLE_VALUE_LENGTH read failed (status=" + status + ", " + value.length + " bytes)");
                return;
            }
            // Little-endian, as GATT values are.
            manager.maxWriteLength = (value[0] & 0xff) | (value[1] & 0xff) << 8;
            // For example, the bytes F4 01 give 0xF4 | 0x01 << 8 = 500.
            manager.log("WRITABLE_VALUE_LENGTH=" + manager.maxWriteLength);
            // The pending list is refilled with every channel's endpoint, then enabling
            // notifications starts; onDescriptorWrite continues it one endpoint at a time.
            manager.handshakeState = HandshakeState.EnableTandemNotifications;
            manager.pendingCharacteristics.clear();
            manager.pendingCharacteristics.addAll(manager.characteristicsByChannel.values());
            manager.enableNextNotification(gatt);
            return;
        }
        EndpointDiagnostic probe = manager.endpointProbe;
        if (probe == null) {
            return;
        }
        // Every probe read, failed or not, is recorded under the characteristic's name: failures
        // as their status, successes as hex. Three characteristics are also decoded into probe
        // fields.
        String name = BleUuids.characteristicName(uuid);
        if (status != 0) {
            probe.states.put(name, "read failed status=" + status);
        } else {
            probe.states.put(name, HexUtils.toHex(value));
            if (BleUuids.leAudioSwitchSupportedCompatibility.equals(uuid) && value.length > 0) {
                probe.compatibility = value[0] & 0xff;
            } else if (BleUuids.completeBluetoothFriendlyName.equals(uuid)) {
                probe.friendlyName = new String(value, StandardCharsets.UTF_8);
            } else if (BleUuids.bluetoothPublicAddress.equals(uuid) && value.length == 6) {
                StringBuilder address = new StringBuilder();
                for (byte b : value) {
                    address.append(address.length() > 0 ? ":" : "").append(String.format("%02X", b & 0xff));
                }
                probe.publicAddress = address.toString();
            }
        }
        // When probeReadableCharacteristics returns false the probe is finished; otherwise it goes
        // on.
        if (!manager.probeReadableCharacteristics(gatt)) {
            manager.finishEndpointProbe();
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BluetoothSppManager manager = this.manager;
        if (manager.gatt != gatt) {
            return;
        }
        // The single write in flight, with its timeout and sequence, is released under writeLock
        // before the status is checked, so a failed write does not leave writeInFlight set.
        synchronized (manager.writeLock) {
            manager.cancelWriteTimeout();
            manager.activeWriteSeq = null;
            manager.writeInFlight = false;
        }
        if (status != 0) {
            manager.failConnection(gatt, "BLE write failed (status=" + status + ")");
            return;
        }
        // The framed session that wrote to this characteristic may send its next frame once all
        // chunks of the current one are written.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) manager.characteristicsByChannel).entrySet()) {
            GattTandemEndpoint endpoint = (GattTandemEndpoint) entry.getValue();
            GattWriteQueue session = (GattWriteQueue) manager.sessions.get(entry.getKey());
            if (session == null || !endpoint.toCharacteristic.getUuid().equals(characteristic.getUuid())) {
                continue;
            }
            boolean done = false;
            synchronized (session.lock) {
                if (session.chunkCount > 0) {
                    session.chunkCount--;
                }
                if (session.writing && session.chunkCount == 0) {
                    session.writing = false;
                    done = true;
                }
            }
            if (done) {
                session.drainQueue();
            }
        }
        // The manager's own queue is drained after every successful write, whichever channel the
        // write belonged to.
        manager.drainWriteQueue();
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        BluetoothSppManager manager = this.manager;
        if (manager.gatt != gatt) {
            return;
        }
        UUID uuid = characteristic.getUuid();
        // DETERMINE_MTU notifications count only while the handshake waits for them. One marks the
        // MTU as negotiated and moves on to the WRITABLE_VALUE_LENGTH read; a notification at any
        // other time is ignored.
        if (BleUuids.determineMtu.equals(uuid)) {
            if (manager.handshakeState == HandshakeState.EnableDetermineMtu) {
                manager.cancelHandshakeTimeout();
                manager.mtuNegotiated = true;
                manager.log("DETERMINE_MTU ready signalled");
                manager.readWritableValueLength(gatt);
            }
            return;
        }
        // Any other notification goes to the channel whose FROM_ACC UUID matches; a notification
        // on no known characteristic is dropped.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) manager.characteristicsByChannel).entrySet()) {
            GattTandemEndpoint endpoint = (GattTandemEndpoint) entry.getValue();
            if (endpoint.fromCharacteristic.getUuid().equals(uuid)) {
                receive((ChannelAddress) entry.getKey(), value);
                return;
            }
        }
    }

    /**
     * Collects the notified bytes into frames: 0x3E starts one, 0x3C ends it and 0x3D escapes the
     * next byte (its bit 4 is set again), as on the RFCOMM link.
     */
    public final void receive(ChannelAddress channel, byte[] value) {
        for (byte b : value) {
            int c = b & 0xff;
            ByteArrayOutputStream body = this.frames.get(channel);
            // The partial frame lives in frames between calls, so a frame may span several
            // notifications. A 0x3E always starts over and drops the partial frame, and bytes
            // before any start are skipped. For example, 3E 01 02 3C followed by 3E 03 gives the
            // frame 01 02 plus a started one.
            if (c == 0x3E) {
                this.frames.put(channel, new ByteArrayOutputStream());
            } else if (body == null) {
                continue;
            } else if (c == 0x3C) {
                this.frames.remove(channel);
                onFrame(channel, body.toByteArray());
            } else {
                body.write(c);
            }
        }
    }

    /**
     * Unescapes a collected frame and checks its length and checksum. It then either settles the
     * session's wait for an ACK, or acknowledges a data frame and hands its payload to the
     * session's codec.
     */
    public final void onFrame(ChannelAddress channel, byte[] escaped) {
        BluetoothSppManager manager = this.manager;
        ByteArrayOutputStream unescaped = new ByteArrayOutputStream();
        for (int i = 0; i < escaped.length; i++) {
            // A 0x3D as the last byte has nothing to escape and is kept as it is. For example, 3D
            // 2E yields 3E, since 0x2E | 0x10 = 0x3E.
            if (escaped[i] == 0x3D && i + 1 < escaped.length) {
                unescaped.write(escaped[++i] | 0x10);
            } else {
                unescaped.write(escaped[i]);
            }
        }
        byte[] body = unescaped.toByteArray();
        // After unescaping, the frame is: type, sequence, a 4-byte big-endian payload length, the
        // payload, then one checksum byte. 7 bytes is a frame with an empty payload.
        if (body.length < 7) {
            manager.log("GATT[" + channel + "] frame too short: " + body.length + " bytes");
            return;
        }
        int length = ((body[2] & 255) << 24) | ((body[3] & 255) << 16) | ((body[4] & 255) << 8) | (body[5] & 255);
        // The checksum is the low byte of the sum of all bytes before it. For example, type 0C,
        // seq 00, length 00 00 00 01 and payload 05 sum to 0x12, so the last byte must be 0x12 and
        // the length must equal 8 - 7 = 1.
        int sum = 0;
        for (int i = 0; i < body.length - 1; i++) {
            sum += body[i];
        }
        if (length != body.length - 7 || (byte) sum != body[body.length - 1]) {
            manager.log("GATT[" + channel + "] frame dropped: bad length or checksum");
            return;
        }
        // A valid frame that arrives before its channel has a session is dropped without an ACK.
        GattWriteQueue session = (GattWriteQueue) manager.sessions.get(channel);
        if (session == null) {
            manager.log("GATT[" + channel + "] frame without a session dropped");
            return;
        }
        byte type = body[0];
        byte seq = body[1];
        // An ACK settles the wait only when its sequence equals the awaited nextSeq. That sequence
        // becomes the session's seq and the in-flight packet is cleared, then the queue drains
        // outside the lock; any other ACK changes nothing.
        if (type == PacketType.ACK.codec) {
            boolean acked = false;
            synchronized (session.lock) {
                Byte waiting = session.nextSeq;
                if (waiting != null && waiting.byteValue() == seq) {
                    session.seq = seq;
                    session.nextSeq = null;
                    session.inFlight = null;
                    session.currentPacket = null;
                    acked = true;
                }
            }
            if (acked) {
                session.drainQueue();
            }
            return;
        }
        // Every frame that is not an ACK is answered with an ACK carrying the flipped sequence 1 -
        // seq (0 gives 1, 1 gives 0), before its payload is handed on.
        session.writeChunks(SppConnection.encode(PacketType.ACK.codec, (byte) (1 - seq), new byte[0]));
        // The message for the codec is one leading byte followed by the payload: 15 for a
        // DATA_MDR_NO2 frame, 14 for any other type.
        byte[] message = new byte[length + 1];
        message[0] = (byte) (type == PacketType.DATA_MDR_NO2.codec ? 15 : 14);
        System.arraycopy(body, 6, message, 1, length);
        session.codec.invoke(message);
    }
}
