package unnamed;

/**
 * Stand-in for the layer scope the slider's draw lambda sets: the values are kept, nothing is drawn.
 */
public final class SliderScope {
    public float trackValue;
    public float thumbValue;
    public boolean changed;

    public void setTrackValue(float value) {
        trackValue = value;
    }

    public void setThumbValue(float value) {
        thumbValue = value;
    }

    public void setChanged(boolean value) {
        changed = value;
    }
}
