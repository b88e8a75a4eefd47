package unnamed;

/**
 * A kind, by its ordinal, under the name R8 gave it; TagBase.forKind maps ordinals 0 to 4.
 */
public interface kj0 {
    int ordinal();
}
