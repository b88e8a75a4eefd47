/*
 * Each sensitivity keeps a byte code from 0 to 2, set per constant rather than taken from its
 * ordinal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sensitivity of adaptive noise control (noise adaptation).
 */
public enum AdaptiveSensitivity implements AmbientLevel, NoiseAdaptiveSensitivity {
    STANDARD(0),
    HIGH(1),
    LOW(2);

    /**
     * The list is read-only and follows declaration order: STANDARD, HIGH, LOW.
     */
    public static final List<AdaptiveSensitivity> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    AdaptiveSensitivity(int code) {
        this.code = (byte) code;
    }
}
