package unnamed;

/**
 * Stand-in for Compose foundation's MutatorMutex: it keeps one mutation at a time; nothing here
 * runs two, so it holds no state (see MutateBlock).
 */
public final class MutatorMutex {
}
