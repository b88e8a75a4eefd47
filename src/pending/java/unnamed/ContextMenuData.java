package unnamed;

import java.util.List;

public final class ContextMenuData {
    public static final ContextMenuData EMPTY;
    public final List components;

    static {
        // The shared empty instance has no components, so toString lists nothing.
        EMPTY = new ContextMenuData(EmptyList.INSTANCE);
    }

    public ContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined on a newline plus tab.
        return Hashing.concat("TextContextMenuData(components=", CollectionText.joinToString(this.components, "\n\t", null, 56), ")");
    }
}
