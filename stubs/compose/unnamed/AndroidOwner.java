package unnamed;

/**
 * Stand-in for Compose UI's AndroidComposeView as an Owner: asked to lay out and draw again.
 */
public interface AndroidOwner extends Owner {
    void invalidate();
}
