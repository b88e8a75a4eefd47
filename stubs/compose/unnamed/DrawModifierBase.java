package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node as the draw, layout and semantics nodes extend it: the
 * lifecycle callbacks they override. A node here is never attached, so none of them is called.
 */
public abstract class DrawModifierBase extends NodeLink {
    /** isAttached, as some nodes read it. */
    public boolean attached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public boolean isAutoInvalidating() {
        return true;
    }
}
