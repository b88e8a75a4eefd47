package unnamed;

/**
 * Stand-in for Compose graphics' PathNode: one command of a vector path. Nothing is drawn, so a
 * command only keeps its coordinates.
 */
public abstract class PathCommand {
    protected PathCommand() {
    }

    /** The constructor R8 left with its defaults mask. */
    protected PathCommand(int defaultsMask) {
    }
}
