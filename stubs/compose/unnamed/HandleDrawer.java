package unnamed;

/**
 * Stand-in for Compose foundation's draw block of a text selection handle (left or right, at the
 * provider's offset). Nothing is drawn.
 */
public final class HandleDrawer implements Action {
    public Object provider;
    public boolean isLeft;

    public HandleDrawer(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
