package unnamed;

/**
 * Stand-in for Compose UI's AndroidComposeView as the owner of a node: its focus owner and whether
 * it shows layout bounds.
 */
public interface OwnerView extends Owner {
    Object getFocusOwner();

    boolean getShowLayoutBounds();
}
