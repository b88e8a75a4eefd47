/*
 * Lists the DSEE generations, each with the one-byte code it carries, and keeps them all in a
 * read-only list in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Upscaling (DSEE) generation a device reports.
 */
public enum DseeGeneration {
    DSEE_HX(0),
    DSEE(1),
    DSEE_HX_AI(2),
    DSEE_ULTIMATE(3);

    public static final List<DseeGeneration> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    DseeGeneration(int code) {
        this.code = (byte) code;
    }
}
