/*
 * Boxes a float measurement so it can be ordered, hashed and printed, with NaN printed as
 * unspecified; compareTo and toString delegate to the static helpers that work on raw floats.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Dp implements Comparable {
    public float value;

    public static final Dp box(float value) {
        Dp dp = new Dp();
        dp.value = value;
        // The fence keeps the value write ordered before the reference is returned and can be
        // shared.
        VarHandle.storeStoreFence();
        return dp;
    }

    // Ordering follows Float.compare, so it agrees with equals
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static final boolean equalTo(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static int compareSafe(float first, float second) {
        return compare(first, second);
    }

    public static boolean c(float first, float second) {
        return equalTo(first, second);
    }

    public static String d(float f) {
        return toDpString(f);
    }

    public static String toDpString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // For example, 4.0f prints as "4.0.dp".
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        float other = ((Dp) obj).value;
        return compare(this.value, other);
    }

    @Override
    public final boolean equals(Object obj) {
        float f = this.value;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode below.
        return (obj instanceof Dp) && Float.compare(f, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toDpString(this.value);
    }
}
