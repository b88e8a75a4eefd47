package unnamed;

/** Stand-in for the block that gives the rectangle a bring-into-view request wants shown, in its node's coordinates. */
public interface BoundsSource {
}
