package unnamed;

/**
 * A pointer event as a view's state handles it, under the name R8 gave it.
 */
public class fh0 {
}
