package unnamed;

import java.lang.invoke.VarHandle;

public final class DurationLimits {
    public static final DurationLimits LIMITS;

    // Long.MAX_VALUE / 2, split into its tenths and its last digit
    static {
        DurationLimits limits = new DurationLimits();
        // Example: 4611686018427387903 / 10 = 461168601842738790, remainder 3.
        limits.quotient = 4611686018427387903L / 10L;
        limits.remainder = 4611686018427387903L % 10L;
        VarHandle.storeStoreFence();
        LIMITS = limits;
    }

    /** LIMITS as the duration parser reads it. */
    public static final DurationLimits maxComponent = LIMITS;

    public long quotient;
    public long remainder;
}
