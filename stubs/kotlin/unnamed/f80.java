package unnamed;

import java.util.List;

/**
 * Kotlin's shared empty list under a lost name.
 */
public final class f80 {
    public static final List d = EmptyList.INSTANCE;

    private f80() {
    }
}
