package unnamed;

/**
 * Stand-in for an entry of a sorted vector that is searched by its key.
 */
public final class KeyedEntry {
    public int key;
}
