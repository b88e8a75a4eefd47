package unnamed;

/** Stand-in for R8's merged composable bodies that the first commit wraps in lambdas nothing calls; the kind picks one. */
public final class SharedContent {
    public final byte kind;

    public SharedContent(byte kind) {
        this.kind = kind;
    }
}
