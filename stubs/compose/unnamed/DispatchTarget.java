package unnamed;

/** Stand-in for the target of a request the noise control helpers dispatch. */
public interface DispatchTarget {
}
