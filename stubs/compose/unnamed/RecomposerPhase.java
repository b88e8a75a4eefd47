package unnamed;

/**
 * Stand-in for Compose runtime's Recomposer.State.
 */
public enum RecomposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
