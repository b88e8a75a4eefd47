package unnamed;

/** Stand-in for a request the noise control helpers dispatch. */
public interface DispatchRequest {
}
