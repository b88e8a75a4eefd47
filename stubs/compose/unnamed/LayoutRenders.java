package unnamed;

/**
 * Compose UI's pointerInput under the name some screens call it by.
 */
public final class LayoutRenders {
    private LayoutRenders() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, Object handler) {
        return PointerModifier.pointerInput(modifier, key, handler);
    }
}
