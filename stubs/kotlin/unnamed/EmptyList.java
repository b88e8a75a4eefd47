package unnamed;

import java.util.List;

/**
 * Kotlin's shared empty list, under the names the first commit reads it by.
 */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
    public static final List EMPTY = INSTANCE;

    private EmptyList() {
    }
}
