package unnamed;

/** Stand-in for Kotlin's ULong.toFloat as the colour code calls it: the unsigned value as a double (Kotlin's own conversion). */
public final class Formatter {
    private Formatter() {
    }

    public static double toFloat(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }
}
