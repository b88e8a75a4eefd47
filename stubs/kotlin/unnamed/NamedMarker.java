package unnamed;

/**
 * A unique marker object with a name for debugging (kotlinx.coroutines' internal Symbol), e.g.
 * CLOSED or NULL.
 */
public final class NamedMarker {
    public final String symbol;

    public NamedMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
