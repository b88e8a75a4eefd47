package unnamed;

/** Compose UI's Offset.toString under the name some files call it by; hands on to Offset2.describe. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static String format(long packed) {
        return Offset2.describe(packed);
    }
}
