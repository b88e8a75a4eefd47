package unnamed;

/**
 * The second setting a scheme snapshot keeps beside its coroutine scope; nothing reads it.
 */
public final class SecondaryConfig {
}
