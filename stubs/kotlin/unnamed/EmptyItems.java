package unnamed;

import java.util.List;

/**
 * Kotlin's shared empty list under another name.
 */
public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List list = INSTANCE;

    private EmptyItems() {
    }
}
