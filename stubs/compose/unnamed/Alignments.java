package unnamed;

/**
 * Compose UI's alignments and node setters under the names some layouts read them by (PolicyKind
 * holds them).
 */
public final class Alignments {
    public static final BiasAlignment expandedAlignment = PolicyKind.center, compactAlignment = PolicyKind.bottomCenter,
            boxAlignment = PolicyKind.topStart, topCenter = PolicyKind.topCenter, bottomCenter = PolicyKind.bottomCenter,
            center = PolicyKind.center;
    public static final HorizontalBias columnAlignment = PolicyKind.start;
    public static final VerticalBias rowAlignment = PolicyKind.centerVertically, top = PolicyKind.top, bottom = PolicyKind.bottom;
    public static final DispatchFunction setMeasurePolicy = PolicyKind.typeTen, setLocalMap = PolicyKind.typeNine,
            setKeyHash = PolicyKind.typeEleven, setModifier = PolicyKind.typeEight;

    private Alignments() {
    }
}
