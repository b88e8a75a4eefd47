package unnamed;

/** Stand-in for Compose foundation's bring-into-view node: the scrolling container (responder) that brings a child's bounds into view. */
public final class BringIntoViewNode {
    public ContentInView responder;
}
