/*
 * Provider implementation that adds no members, so any behavior comes from the interface.
 */
package unnamed;

public final class NoOpProvider implements Provider {
}
