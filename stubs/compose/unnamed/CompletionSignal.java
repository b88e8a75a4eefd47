package unnamed;

/**
 * Stand-in for a library signal an interceptor step completes; nothing awaits it here.
 */
public final class CompletionSignal {
}
