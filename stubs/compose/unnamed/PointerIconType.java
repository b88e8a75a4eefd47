package unnamed;

/**
 * Stand-in for Compose UI's PointerIcon: the platform pointer type shown over an element (1002 is
 * the hand).
 */
public final class PointerIconType {
    public static final PointerIconType HAND = new PointerIconType(1002);
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }
}
