package unnamed;

/**
 * Stand-in for Compose runtime's Recomposer.State under R8's name, in the order its compareTo
 * reads.
 */
public enum s02 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
