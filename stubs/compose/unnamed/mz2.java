package unnamed;

/**
 * The three floats a value converter reads back (a, c, e), under the name R8 gave their holder.
 */
public final class mz2 {
    public float a;
    public float c;
    public float e;
    /** The views that use the insets (t) and the listener that keeps them (u). */
    public int t;
    public android.view.View.OnAttachStateChangeListener u;
}
