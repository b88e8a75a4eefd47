package unnamed;

/** Stand-in for Compose UI's pointer interop release callback, called when a pointer filter lets go. */
public interface ReleaseCallback {
}
