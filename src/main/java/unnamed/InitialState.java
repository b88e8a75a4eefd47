package unnamed;

/** The value FlagResetAction's kind 0 resets its state to: an object with no members. */
public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
