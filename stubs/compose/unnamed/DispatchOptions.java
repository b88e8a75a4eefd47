package unnamed;

/** Stand-in for the options of a request the noise control helpers dispatch. */
public interface DispatchOptions {
}
