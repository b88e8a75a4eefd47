package unnamed;

import java.util.List;

/** Stand-in for Compose runtime's SnapshotStateList record: the list it holds. */
public final class ListRecord {
    public List items;
}
