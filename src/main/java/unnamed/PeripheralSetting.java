package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Peripheral setting of a table-2 frame (types 49 to 57); the first payload byte selects it by its flag.
 */
public enum PeripheralSetting {
    NO_USE(false),
    IN_USE(true);

    public static final Companion Companion = new Companion();
    public static final List<PeripheralSetting> entryList = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean enabled;

    PeripheralSetting(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Companion {
    }
}
