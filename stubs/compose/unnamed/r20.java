package unnamed;

/**
 * Stand-in for Compose runtime's DisposableEffectResult under R8's name (a = dispose).
 */
public interface r20 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
