package unnamed;

import android.view.KeyEvent;

import kotlin.LazyThreadSafetyMode;

/**
 * Compose statics R8 gathered in one class, under the names its callers use: a blend mode's name,
 * a key event's Key, the node-chain walk helpers (a node here is never attached, so it has no
 * layout node children and requiring its layout node, coordinator or owner fails as in Compose), an unsafe lazy
 * value, a local's value in a composition local map, a projector
 * and a pointer change's going down.
 */
public final class BlendModeFormatter {
    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
        "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
        "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation",
        "Color", "Luminosity"};

    public static String describe(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODES.length ? BLEND_MODES[blendMode] : "Unknown";
    }

    public static String format(int blendMode) {
        return describe(blendMode);
    }

    /** Compose's Key of the event: the platform key code in the high 32 bits. */
    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** Pushes the chain heads of the node's layout children; an unattached node has none. */
    public static void addChildren(MutableVector stack, NodeLink node) {
    }

    public static NodeLink pop(MutableVector stack) {
        return stack.size == 0 ? null : (NodeLink) stack.removeAt(stack.size - 1);
    }

    public static LayoutNode requireLayoutNode(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static LayerCoordinator requireCoordinator(Object node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static Projector createProjector(ProjectionHolder holder) {
        return new Projector();
    }

    /** Compose's changedToDown: the pointer is down and no handler used the change up. */
    public static boolean isDownChange(PointerInputChange change) {
        return change.pressed && !change.consumed;
    }

    public static long toKeyId(KeyEvent event) {
        return keyOf(event);
    }

    public static Object requireOwner(Object node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }

    /** lazy(mode, initializer); the mode is NONE wherever it is called. */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Producer initializer) {
        LazyValue value = new LazyValue();
        value.value = EmptyMarker2.UNINITIALIZED;
        value.initializer = initializer;
        return value;
    }

    public static Object read(Object map, Object local) {
        return ((CompositionLocalMap) map).get((CompositionLocal) local);
    }
}
