package unnamed;

import java.util.List;

/**
 * Compose runtime's SnapshotStateList under the name the popup hosts read their lists of shown
 * popups and dialogs by; SnapshotList implements it.
 */
public interface MenuItems extends List<Object> {
}
