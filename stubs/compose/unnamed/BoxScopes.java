package unnamed;

/** Stand-in for Compose foundation's BoxScopeInstance under the name some files read it by: the box scope. */
public final class BoxScopes {
    public static final BoxScope INSTANCE = BoxScope.INSTANCE;

    private BoxScopes() {
    }
}
