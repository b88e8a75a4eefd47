package unnamed;

/** Stand-in for a closeable resource that Kotlin's use block closes. */
public interface Resource {
    void close();
}
