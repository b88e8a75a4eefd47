package unnamed;

/**
 * One band of an EQ param frame: its type and 16-bit value.
 */
public final class BandEntry {
    public BandType type;
    public int value;
}
