package unnamed;

/**
 * PopupContent's companion object; nothing calls on it.
 */
public final class PopupContentCompanion {
}
