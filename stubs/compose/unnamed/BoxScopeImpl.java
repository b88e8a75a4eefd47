package unnamed;

/**
 * Stand-in for Compose foundation's BoxScope under the name the playback card declares its receiver
 * by; nothing is laid out here, so it has no members.
 */
public interface BoxScopeImpl {
}
