package unnamed;

/**
 * Hands a headphone message that a Tandem link received to the controller's receive path, with
 * the address of the identity it came from: kind 23 for the framed GATT session (HPC channel),
 * kind 24 for the RFCOMM link.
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
        ChannelAddress channel = this.kind == 24 ? ChannelAddress.SPP_MDR : ChannelAddress.GATT_V2_HPC;
        this.owner.callback.onRxFrame(channel, this.address, (byte[]) message);
        return kotlin.Unit.INSTANCE;
    }
}
