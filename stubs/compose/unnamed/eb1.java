package unnamed;

/**
 * Compose UI's Outline under the name R8 gave it (a rectangle bm1, a rounded rectangle cm1 or a
 * path am1), and the row and column helpers merged into the same name: a child's parent data (I) and
 * its weight (J). a0 and b are two calls whose identity is lost: the main screen's sections give
 * what b makes of a0's remembered value to their content, which reads nothing of it here.
 */
public abstract class eb1 {
    public static o32 I(n91 child) {
        Object data = child.getParentData();
        return data instanceof o32 ? (o32) data : null;
    }

    public static float J(o32 data) {
        return data != null ? data.a : 0.0f;
    }

    public static Object a0(Object composer) {
        Composer c = (Composer) composer;
        Object value = c.rememberedValue();
        if (value == EmptySlot.INSTANCE) {
            value = new Object();
            c.updateRememberedValue(value);
        }
        return value;
    }

    public static Object b(Object value, Object composer) {
        return value;
    }
}
