package unnamed;

/**
 * A text value the headphones report together with whether it has settled yet.
 */
public final class SettleableValue {
    public final SettleState state;
    public final String value;

    public SettleableValue(SettleState state, String value) {
        this.state = state;
        this.value = value;
    }
}
