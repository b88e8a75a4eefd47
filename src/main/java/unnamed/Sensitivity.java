/*
 * Lists the speak-to-chat sensitivity levels, each with the byte code it carries. The entries list
 * keeps them in declaration order, AUTO first, and cannot be changed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Speak-to-chat detection sensitivity.
 */
public enum Sensitivity implements SpeakToChatSensitivity {
    AUTO(0),
    HIGH(1),
    LOW(2);

    public static final List<Sensitivity> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    Sensitivity(int code) {
        this.code = (byte) code;
    }
}
