package unnamed;

/**
 * The owner of a qz state holder, under the name R8 gave it: it refers back to the holder (a).
 */
public final class pz {
    public qz a;
}
