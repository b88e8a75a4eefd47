package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScope under R8's name, the receiver of a column's content;
 * nothing is laid out here, so it has no members.
 */
public interface gq {
}
