package unnamed;

/**
 * Stand-in for Compose runtime's DisposableEffectScope: the receiver a disposable effect's body
 * gets (DisposableEffectImpl).
 */
public interface DisposableScope {
}
