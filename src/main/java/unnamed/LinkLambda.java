package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The headphone link's frame callbacks that the optimizer had merged into SwitchLambda (their kinds
 * keep SwitchLambda's numbers): kind 23 is a GATT session's writer (queues its frame for the
 * manager's GATT write loop), kind 24 the SPP connection's receiver (hands each frame to the
 * controller). first is the manager, second the session's endpoint or the device address.
 */
public final class LinkLambda implements Action {
    public final byte $caseIndex;
    public Object first;
    public Object second;

    public LinkLambda(byte caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override // unnamed.Action
    public final Object invoke(Object nullSafeTarget) {
        // Kind 23 has its own case; 24 is the default branch.
        switch (this.$caseIndex) {
            case 23:
                BluetoothSppManager sppManager = (BluetoothSppManager) this.first;
                GattTandemEndpoint writeCallback = (GattTandemEndpoint) this.second;
                byte[] payload = (byte[]) nullSafeTarget;
                ConcurrentLinkedQueue queue = sppManager.writeQueue;
                writeCallback.getClass();
                ChannelAddress transport = ChannelAddress.GATT_V2_HPC;
                queue.add(new PendingTandemWrite(transport, payload));
                sppManager.drainWriteQueue();
                return Boolean.TRUE;
            default:
                BluetoothSppManager mdrManager = (BluetoothSppManager) this.first;
                String source = (String) this.second;
                byte[] frameBytes = (byte[]) nullSafeTarget;
                mdrManager.callback.onRxFrame(ChannelAddress.SPP_MDR, source, frameBytes);
                return Unit.INSTANCE;
        }
    }
}
