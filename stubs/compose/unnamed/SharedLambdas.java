package unnamed;

/**
 * The node setters and alignments of the inlined layouts under the names some screens read them by
 * (PolicyKind's). An instance is one of R8's merged selection adjustments, chosen by its kind
 * (27 expands to the enclosing line); nothing makes one here.
 */
public final class SharedLambdas {
    public static final NodeSetter SET_MEASURE_POLICY = PolicyKind.SET_MEASURE_POLICY, SET_LOCALS = PolicyKind.SET_LOCALS,
            SET_KEY_HASH = PolicyKind.SET_KEY_HASH, SET_MODIFIER = PolicyKind.SET_MODIFIER;
    public static final BiasAlignment TOP_START = PolicyKind.topStart;
    public static final HorizontalBias CENTER_HORIZONTALLY = PolicyKind.CENTER_HORIZONTALLY;
    public static final VerticalBias CENTER_VERTICALLY = PolicyKind.CENTER_VERTICALLY, TOP = PolicyKind.top;
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }
}
