package unnamed;

/**
 * Stand-in for Compose animation's size lambda of shrinkVertically/expandVertically (R8's merged
 * lambda): the size the content shrinks to or grows from; nothing is measured here, so it gives
 * the size it is asked about.
 */
public final class SizeLambda implements Action {
    public final int value;
    public final byte kind;

    public SizeLambda(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        return size;
    }
}
