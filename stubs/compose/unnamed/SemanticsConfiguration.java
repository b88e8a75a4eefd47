package unnamed;

/**
 * Stand-in for Compose UI's SemanticsConfiguration: the properties a node's semantics set, and
 * whether it merges its children's or clears them.
 */
public final class SemanticsConfiguration {
    public final SemanticsPropertyMap props = new SemanticsPropertyMap();
    public boolean merging;
    public boolean clearing;
}
