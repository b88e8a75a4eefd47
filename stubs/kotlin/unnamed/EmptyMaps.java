package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Kotlin's empty map (EmptyMap) under the name some files read it by.
 */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
