package unnamed;

/**
 * An LE Audio pair command waiting for its link. The controller drops it on every disconnect; this
 * version of the controller stores none.
 */
public final class LeaPairCommand {
}
