/*
 * Marker interface that adds no members to Configurable.
 */
package unnamed;

public interface ExtendedNotifier extends Configurable {}
