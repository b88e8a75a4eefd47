package unnamed;

/**
 * Stand-in for Compose UI's Modifier under R8's name, as some files of the first commit declare it;
 * Modifier is it.
 */
public interface jc1 {
}
