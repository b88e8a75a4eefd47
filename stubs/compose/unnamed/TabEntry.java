package unnamed;

/**
 * Stand-in for an entry an effect adds to a list unless one with its id is there.
 */
public final class TabEntry {
    public int id;
}
