package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Stand-in for Compose UI's WrappedComposition as its content setter reads it: whether it was
 * disposed, the content it was given, the lifecycle it registered with, and the composition that
 * shows the content. The stand-in ComposeView composes its content itself, so nothing makes one.
 */
public final class ObserverState implements LifecycleObserver {
    /** A snapshot flow's single subscription: its owner and the objects it watches. */
    public Object owner;
    public ObjectArraySet workingWatchSet;
    public Object workingSoleWatchedObject;
    public boolean disposed;
    public Object action;
    public Object registry;
    public CompositionHandle composition;
}
