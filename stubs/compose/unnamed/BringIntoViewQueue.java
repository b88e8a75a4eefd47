package unnamed;

/** Stand-in for Compose foundation's queue of bring-into-view requests (ViewRequest), oldest first. */
public final class BringIntoViewQueue {
    public final MutableVector requests = new MutableVector(new Object[16]);
}
