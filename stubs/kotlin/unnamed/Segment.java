package unnamed;

/**
 * The coroutines runtime's list segment: a node with an id that a removed segment unlinks itself.
 */
public abstract class Segment extends LinkedNode {
    public final long id;

    protected Segment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
