package unnamed;

/** Stand-in for Compose UI's observer scope of a modifier node: whether it is still valid (its node attached). */
public interface ValidityScope {
    boolean isValid();
}
