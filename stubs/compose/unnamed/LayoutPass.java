package unnamed;

/**
 * Stand-in for the library's deferred layout computation; nothing is laid out here, so it computes
 * nothing.
 */
public final class LayoutPass {
    public Object compute() {
        return null;
    }

    public Object getLayoutResult() {
        return null;
    }
}
