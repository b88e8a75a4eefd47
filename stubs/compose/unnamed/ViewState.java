package unnamed;

/**
 * Stand-in for the state a view keeps of what it is told: the changes (listeners, made on the
 * first), the notifier that hears each change, and the pointer events; none come here.
 */
public final class ViewState {
    public interface Notifier {
        void notifyChanged(ChangeEvent change);
    }

    public ObjectArraySet listeners;
    public Notifier notifier;

    public void handlePointerEvent(Object event) {
    }
}
