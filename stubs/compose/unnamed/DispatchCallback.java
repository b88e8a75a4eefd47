package unnamed;

/** Stand-in for the callback of a request the noise control helpers dispatch. */
public interface DispatchCallback {
}
