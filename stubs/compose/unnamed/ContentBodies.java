package unnamed;

/** Stand-in for R8's merged composable bodies that the first commit wraps in lambdas nothing calls; the kind picks one. */
public final class ContentBodies {
    public final byte kind;

    public ContentBodies(byte kind) {
        this.kind = kind;
    }
}
