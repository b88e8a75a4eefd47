package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScope as the headphones' page's cards hand it to their
 * content; nothing is laid out here, so it has no members.
 */
public interface ContentScope {
}
