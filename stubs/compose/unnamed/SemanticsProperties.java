package unnamed;

/**
 * Stand-in for Compose UI's SemanticsProperties: the keys of the accessibility properties a node
 * carries.
 */
public final class SemanticsProperties {
    public static final SemanticsKey ContentDescription = new SemanticsKey("ContentDescription"),
            TARGET = new SemanticsKey("Target"), flagKey = new SemanticsKey("SelectableGroup");

    private SemanticsProperties() {
    }
}
