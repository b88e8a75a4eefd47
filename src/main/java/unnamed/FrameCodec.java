package unnamed;

/**
 * Hands a headphone message that the framed GATT session of the HPC channel received to the
 * controller's receive path, with the address of the identity it came from.
 */
public final class FrameCodec implements Action {
    public final byte kind;
    public BluetoothSppManager owner;
    public String address;

    public FrameCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        this.owner.callback.onRxFrame(ChannelAddress.GATT_V2_HPC, this.address, (byte[]) message);
        return kotlin.Unit.INSTANCE;
    }
}
