package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Kotlin's SetBuilder (buildSet's builder) under the name a file calls it by: a set in
 * insertion order.
 */
public final class CommandList extends LinkedHashSet {
}
