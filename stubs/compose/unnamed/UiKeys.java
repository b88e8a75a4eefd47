package unnamed;

/**
 * The node setters and centre alignments of the inlined layouts under the names the noise control
 * settings read them by (PolicyKind holds them).
 */
public final class UiKeys {
    public static final NodeSetter setPolicy = PolicyKind.SET_MEASURE_POLICY, setLocals = PolicyKind.SET_LOCALS,
            setKeyHash = PolicyKind.SET_KEY_HASH, setModifier = PolicyKind.SET_MODIFIER;
    public static final HorizontalBias centerHorizontally = PolicyKind.CENTER_HORIZONTALLY;
    public static final VerticalBias centerVertically = PolicyKind.CENTER_VERTICALLY;

    private UiKeys() {
    }
}
