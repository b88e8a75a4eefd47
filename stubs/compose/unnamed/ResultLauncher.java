package unnamed;

/**
 * An activity result launcher (kind 0 an activity's, kind 1 a composable's): the key it was
 * registered under in its registry, with the contract that makes its request and reads its
 * results; launch asks through the registry, unregister takes it out again.
 */
public final class ResultLauncher {
    public final byte kind;
    public ActivityResultRegistry registry;
    public String key;
    public ActivityResultContract contract;

    public ResultLauncher(byte kind) {
        this.kind = kind;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
