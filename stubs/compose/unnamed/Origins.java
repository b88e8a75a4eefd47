package unnamed;

/** Stand-in for Compose UI's TransformOrigin.Center: 0.5 and 0.5, as float bits packed in a long. */
public interface Origins {
    long CENTER = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
}
