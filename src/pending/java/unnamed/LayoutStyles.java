/*
 * Builds, once at class load, a default behavior and a default vertical layout config that reuses
 * that behavior. computeOffset derives an item's offset from a config and clamps it at 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class LayoutStyles {
    public static final Behavior defaultBehavior;
    public static final LayoutConfig defaultConfig;

    static {
        Behavior behavior = new Behavior((byte) 0);
        // Each fence orders the object's construction before it is published in a static field or
        // passed on.
        VarHandle.storeStoreFence();
        defaultBehavior = behavior;
        Orientation orientation = Orientation.Vertical;
        EmptyMarker2 empty = EmptyMarker2.EMPTY;
        DefaultHolder holder = new DefaultHolder((byte) 1);
        VarHandle.storeStoreFence();
        NodeList children = NodeUtils.of(EmptyContext.INSTANCE);
        long packed = Packing.pack(0, 0, 0, 0, 15);
        defaultConfig = new LayoutConfig(0, 0, 0, 0, 0, 0, empty, holder, children, defaultBehavior, packed);
    }

    public static final long computeOffset(LayoutConfig config, int index) {
        int topPad = config.topPad;
        // The long cast keeps index * (size + topPad) from overflowing int. For example, index 3,
        // size 40, topPad 8, startOffset 10 and endOffset 0 give 144 - 10 - 8 = 126.
        long offset = (long) index * (config.size + topPad) + -config.startOffset + config.endOffset - topPad;
        // The cross size is the high 32 bits of packedSize for a horizontal orientation, and the
        // low 32 bits otherwise.
        int crossSize = (int) (config.orientation == Orientation.Horizontal ? config.packedSize() >> 32 : config.packedSize() & 4294967295L);
        config.children.getClass();
        long result = offset - (crossSize - ComposeHelpers.coerceInInt(0, 0, crossSize));
        // Negative results are clamped to 0.
        if (result < 0) {
            return 0L;
        }
        return result;
    }
}
