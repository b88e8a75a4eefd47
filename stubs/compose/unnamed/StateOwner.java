package unnamed;

/** Stand-in for a library object whose state a state flow starts from (state.current); no job's code creates one. */
public final class StateOwner {
    public static final class State {
        public Object current;
    }

    public State state;
}
