package unnamed;

/**
 * Stand-in for Compose UI's Modifier under the name some files declare it by; Modifier is it.
 */
public interface ModifierChain {
}
