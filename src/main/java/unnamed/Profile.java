package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bluetooth profile by its code. Its constants are not in the tree; a code it does not list finds
 * no profile (null).
 */
public enum Profile {
    ;

    public static final List<Profile> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public final int code;

    Profile(int code) {
        this.code = code;
    }
}
