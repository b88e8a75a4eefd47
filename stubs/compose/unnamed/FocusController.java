package unnamed;

/**
 * Stand-in for Compose UI's FocusOwner as a node asks it for the focused target; nothing has focus
 * here.
 */
public interface FocusController {
    FocusTargetNode activeNode();
}
