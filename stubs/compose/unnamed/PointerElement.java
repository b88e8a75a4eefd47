package unnamed;

/**
 * Stand-in for Compose UI's pointer interop filter element: it keeps its touch handler, release
 * callback and interception blocker; no events reach it here.
 */
public final class PointerElement implements ModifierElement {
    public LayoutBlocker blockLayout;
    public PointerCallback onPointer;
    public ReleaseCallback onRelease;
    public boolean pass;
}
