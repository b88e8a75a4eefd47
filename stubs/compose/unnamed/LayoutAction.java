package unnamed;

/**
 * Compose UI's onPlaced callback: told the coordinates of the node once it is placed.
 */
public interface LayoutAction extends Action {
}
