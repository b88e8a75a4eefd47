package unnamed;

/**
 * The two flags that some configuration lambdas of the first commit set (enabled, and enabled and
 * active); nothing else reads them.
 */
public final class TransitionConfig {
    public boolean enabled;
    public boolean active;
}
