package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Ambient sound with or without focus on voice; the flag is the wire value.
 */
public enum AmbientMode {
    NORMAL(false),
    VOICE(true);

    public static final List<AmbientMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean enabled;

    AmbientMode(boolean enabled) {
        this.enabled = enabled;
    }
}
