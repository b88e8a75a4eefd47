package unnamed;

/** Stand-in for Compose foundation's handle popup position provider: the alignment, the offset provider and the last offset. */
public final class PopupPositioner {
    public Object alignment;
    public HandleOffsetProvider offsetProvider;
    public long offset;
}
