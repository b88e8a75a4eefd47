package unnamed;

/** Stand-in for Compose animation's TwoWayConverter as a spec's build reads it: resolver turns a value into its vector. */
public class CurveContext {
    public final Action resolver;

    public CurveContext(Action resolver) {
        this.resolver = resolver;
    }
}
