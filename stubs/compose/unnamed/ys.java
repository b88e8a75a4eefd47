package unnamed;

/**
 * Stand-in for Compose runtime's Composer.Empty under the name some files read it by (ys.a); the
 * marker is EmptySlot's.
 */
public interface ys extends EmptySlot {
}
