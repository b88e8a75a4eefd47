/*
 * Immutable wrapper around a list of context-menu components, with a shared empty instance. Its
 * toString prints each component on its own tab-indented line.
 */
package unnamed;

import java.util.List;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY;
    public final List components;

    static {
        EMPTY = new ContextMenuData(kotlin.collections.CollectionsKt.emptyList());
    }

    public ContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return Hashing.concat("TextContextMenuData(components=", CollectionUtils.joinToString(this.components, "\n\t", null, null, null, 62), ")");
    }
}
