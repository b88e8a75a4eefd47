package unnamed;

/** Stand-in for the library's badged box content (R8's merged lambda, kind 3): the item's content, composed in the box. */
public final class ContentForwarder implements ChoiceAction {
    public final byte kind;
    public Object content;

    public ContentForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        ((BiAction) content).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
