package unnamed;

/**
 * The headphone link's one-argument callbacks that the optimizer had merged into SwitchFunction
 * (their kinds keep SwitchFunction's numbers): kind 0 is the classic manager's log (the adapter
 * proxy's messages), kind 26 a GATT session's error report, kind 28 matches a reply against the
 * command it answers. target must be set to the type that kind casts it to before invoke is called.
 */
public final class LinkFunction implements Action {
    public final byte switchId;
    public Object target;

    public LinkFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 26 have their own case; 28 is the default branch.
        switch (this.switchId) {
            case 0:
                ((ClassicManager) this.target).log((String) obj);
                return Unit.INSTANCE;
            case 26:
                ((BluetoothSppManager) this.target).callback.setBlocked((String) obj);
                return Unit.INSTANCE;
            default:
                HeadphoneCommand headphoneCommand = (HeadphoneCommand) this.target;
                byte[] commandBytes = headphoneCommand.bytes;
                byte[] otherBytes = ((ByteSerializable) obj).getRaw();
                // Two commands match when their first bytes are equal and their second bytes
                // differ at most in the lowest bit, so 0x10 and 0x11 match; either array being
                // shorter than 2 bytes never matches.
                if (commandBytes.length < 2 || otherBytes.length < 2 || otherBytes[0] != commandBytes[0] || (otherBytes[1] & 254) != (commandBytes[1] & 254)) {
                    return Boolean.FALSE;
                }
                // The third byte is compared only when this command has one; then the other array
                // must have a third byte with the same value.
                Byte commandThird = kotlin.collections.ArraysKt.getOrNull(commandBytes, 2);
                if (commandThird != null) {
                    byte byteValue = commandThird.byteValue();
                    Byte otherThird = kotlin.collections.ArraysKt.getOrNull(otherBytes, 2);
                    return Boolean.valueOf(otherThird != null && byteValue == otherThird.byteValue());
                }
                return Boolean.TRUE;
        }
    }
}
