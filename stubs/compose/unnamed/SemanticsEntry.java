package unnamed;

/**
 * Stand-in for a node's named semantics entry: its name and the state its value is read from.
 */
public final class SemanticsEntry {
    public String name;
    public ReadableState state;
}
