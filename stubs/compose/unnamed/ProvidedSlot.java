package unnamed;

/**
 * Stand-in for Compose runtime's ProvidedValue as some files of the first commit declare it;
 * ProvidedEntry implements it.
 */
public interface ProvidedSlot {
}
