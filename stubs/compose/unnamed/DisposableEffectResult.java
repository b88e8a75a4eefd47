package unnamed;

/**
 * Stand-in for Compose runtime's DisposableEffectResult: what a disposable effect leaves to undo
 * when it leaves the composition.
 */
public interface DisposableEffectResult {
    void dispose();
}
