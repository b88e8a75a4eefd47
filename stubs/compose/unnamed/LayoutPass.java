package unnamed;

/**
 * Stand-in for Compose foundation's LegacyTextFieldState as the first commit names it: a text
 * field's state, its last text layout null until it is laid out (nothing is laid out here); compute
 * is the deferred layout a lambda reads, which computes nothing.
 */
public final class LayoutPass {
    public volatile TextLayoutResultProxy layoutResult;

    public TextLayoutResultProxy layoutResult() {
        return layoutResult;
    }

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }

    /** The field's layout coordinates (none: nothing is laid out here). */
    public TransformSource coordinates() {
        return null;
    }

    public Object compute() {
        return null;
    }
}
