package unnamed;

/**
 * Stand-in for Compose animation's AnimatedVisibilityScope, the receiver of an animated content;
 * nothing animates here, so it has no members.
 */
public interface AnimatedScope {
}
