package unnamed;

/** Stand-in for Compose UI's Offset.toString: "Offset(x, y)" to one decimal, or Offset.Unspecified (both NaN). */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static String format(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) return "Offset.Unspecified";
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + Math.round(x * 10.0F) / 10.0F + ", " + Math.round(y * 10.0F) / 10.0F + ")";
    }
}
