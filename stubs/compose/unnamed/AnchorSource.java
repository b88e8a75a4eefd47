package unnamed;

/**
 * Stand-in for the library's node that an anchored value is measured from.
 */
public final class AnchorSource {
}
