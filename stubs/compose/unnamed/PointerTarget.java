package unnamed;

/**
 * Stand-in for what a pointer event is handed on to (a pointer input handler). No events come here.
 */
public interface PointerTarget {
}
