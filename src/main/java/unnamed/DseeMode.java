/*
 * Holds both DSEE modes with their byte codes, 0 for OFF and 1 for AUTO, in a read-only list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Upscaling (DSEE) mode a device reports.
 */
public enum DseeMode {
    OFF(0),
    AUTO(1);

    public static final List<DseeMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    DseeMode(int code) {
        this.code = (byte) code;
    }
}
