package unnamed;

/**
 * Stand-in for Compose runtime's Composer.Empty as some files of the first commit name it.
 */
public interface Remembered extends EmptySlot {
}
