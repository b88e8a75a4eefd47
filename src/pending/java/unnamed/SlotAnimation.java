package unnamed;

/**
 * The animation of one slot of the main screen's route stack: the page's offset, scale and alpha,
 * whether the slot shows a page, and whether its page is being dragged back.
 */
public final class SlotAnimation {
    public Animatable offset;
    public Animatable scale;
    public Animatable alpha;
    public MutableStateHolder visible;
    public MutableStateHolder pressed;

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }
}
