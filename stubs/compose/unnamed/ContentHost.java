package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScope under the name a card's content declares its
 * receiver by; nothing is laid out here, so it has no members.
 */
public interface ContentHost {
}
