package unnamed;

/**
 * Type of a Tandem link frame and its code on the wire: the headphones' command tables 1 and 2
 * (the 14 and 15 that lead a command) and the acknowledgement.
 */
public enum PacketType {
    DATA_MDR(0x0C),
    DATA_MDR_NO2(0x0E),
    ACK(0x01);

    public final byte codec;

    PacketType(int codec) {
        this.codec = (byte) codec;
    }

    /**
     * Switches on the ordinal, so reordering PacketType constants changes the mapping. Ordinals
     * 2, 3, 4 and 6 get no policy (null), and callers must accept that.
     */
    public static final RetryPolicy retryPolicyFor(PacketType kind) {
        switch (kind.ordinal()) {
            case 0:
            case 1:
                return new RetryPolicy(750L, 10);
            case 2:
            case 3:
            case 4:
            case 6:
                return null;
            case 5:
                return new RetryPolicy(5000L, 2);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }
}
