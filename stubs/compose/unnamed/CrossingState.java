package unnamed;

/** Stand-in for Compose foundation's CrossStatus of a selection: whether its start handle is past its end one. */
public enum CrossingState implements HandleCrossing {
    CROSSED, NOT_CROSSED, COLLAPSED
}
