package unnamed;

/**
 * An activity result launcher (kind 1): the key it was registered under in its registry, with the
 * contract that reads its results; unregister takes it out again.
 */
public final class Request {
    public final byte kind;
    public ActivityResultRegistry registry;
    public String key;
    public ActivityResultContract contract;

    public Request(byte kind) {
        this.kind = kind;
    }

    public void unregister() {
        registry.unregister(key);
    }
}
