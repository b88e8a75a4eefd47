package unnamed;

/**
 * A stateless object; ComposeComponents keeps its one shared instance.
 */
public final class EmptyInstance {
}
