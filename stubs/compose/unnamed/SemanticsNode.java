package unnamed;

/**
 * Stand-in for Compose UI's SemanticsNode: a node of the accessibility tree and its properties
 * (getConfig).
 */
public class SemanticsNode {
    public SemanticsConfiguration config;

    public SemanticsConfiguration getConfig() {
        return config;
    }
}
