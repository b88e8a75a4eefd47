package unnamed;

/**
 * Stand-in for the block that a snapshot flow of the UI library reads (kind 0): the current value
 * of the observed state arg1.
 */
public final class SnapshotBlock implements Producer {
    public Object arg1;
    public final int kind;

    public SnapshotBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ReadableState) arg1).getValue();
    }
}
