package unnamed;

/**
 * The animation of one slot of the main screen's route stack: the page's offset, scale and
 * progress (its alpha), whether the slot shows a page, and whether its page is being dragged back.
 * Nothing animates here, so it is never running.
 */
public final class AnimationEntry {
    public Animatable offset;
    public Animatable scale;
    public Animatable progress;
    public MutableStateHolder visible;
    public MutableStateHolder pressed;

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public boolean isRunning() {
        return false;
    }
}
