package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Voice guidance setting of a table-2 frame (types 65 to 73); the first payload byte selects it by its flag.
 */
public enum VoiceGuidanceSetting {
    NO_USE(false),
    IN_USE(true);

    public static final Companion Companion = new Companion();
    public static final List<VoiceGuidanceSetting> entryList = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean enabled;

    VoiceGuidanceSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {
    }
}
