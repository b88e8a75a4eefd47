package unnamed;

/**
 * Stand-in for one pass of Compose foundation's scroll towards an item (the block of its
 * animation): the scope, item and target of the pass, and the holders it shares with the loop.
 * Every item is visible here, so the scroll ends before a pass runs, and a pass moves nothing.
 */
public final class ScrollStep implements Action {
    public LazyLayoutScrollScope state;
    public int index;
    public float target;
    public FloatRef previousValue;
    public BooleanHolder keepLooping;
    public boolean forward;
    public float boundDistance;
    public IntHolder loops;
    public byte teleportCount;
    public int scrollOffset;
    public ObjectHolder animation;

    @Override
    public Object invoke(Object animationScope) {
        return Unit.INSTANCE;
    }
}
