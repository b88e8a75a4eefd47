package unnamed;

/**
 * Stand-in for a draggable's state: whether a drag is in progress, the mutex its drags take and
 * the scope they run in. Nothing is dragged here.
 */
public final class GestureState {
    public MutableStateHolder inProgress;
    public Object mutex;
    public Object scope;
}
