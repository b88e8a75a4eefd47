package unnamed;

/** Stand-in for Compose foundation's SelectableInfo as a selection reads it: its start and end offsets. */
public final class HandleInfo {
    public int start;
    public int end;
}
