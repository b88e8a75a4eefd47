package unnamed;

/**
 * Stand-in for the last pass of Compose foundation's scroll towards an item (R8's merged lambda,
 * kind 1), which scrolls onto the item's exact offset; the scope then snaps to the item, as
 * nothing is measured here to scroll by.
 */
public final class SnapStep implements Action {
    public final byte kind;
    public float target;
    public FloatRef previousValue;
    public LazyLayoutScrollScope state;

    public SnapStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object animationScope) {
        return Unit.INSTANCE;
    }
}
