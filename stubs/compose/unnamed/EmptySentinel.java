package unnamed;

/**
 * Stand-in for the type of Compose runtime's Composer.Empty as some files of the first commit
 * declare it; EmptyMarker is one.
 */
public interface EmptySentinel extends EmptySlot {
}
