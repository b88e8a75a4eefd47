/*
 * Gives each codec a one-byte code; fromCode scans the constants in declaration order and returns
 * the first whose unsigned code equals the argument, or null when none does.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bluetooth audio codec a device reports.
 */
public enum SoundQualityCodec {
    UNSETTLED(0),
    SBC(1),
    AAC(2),
    LDAC(16),
    APT_X(32),
    APT_X_HD(33),
    LC3(48),
    OTHER(255);

    public static final List<SoundQualityCodec> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SoundQualityCodec(int code) {
        // OTHER's 255 is stored as the byte -1, and fromCode's & 255 turns it back into 255 before
        // comparing.
        this.code = (byte) code;
    }

    public static SoundQualityCodec fromCode(int code) {
        for (SoundQualityCodec value : entries) {
            if ((value.code & 255) == code) {
                return value;
            }
        }
        return null;
    }
}
