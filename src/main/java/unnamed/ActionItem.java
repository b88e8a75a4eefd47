package unnamed;

/**
 * The action a PopupContent offers; nothing reads its parts.
 */
public final class ActionItem {
}
