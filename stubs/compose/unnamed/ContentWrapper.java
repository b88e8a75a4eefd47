package unnamed;

/** Stand-in for the library's navigation row content (R8's merged lambda, kind 8): the items, composed in the row's scope. */
public final class ContentWrapper implements BiAction {
    public final byte kind;
    public Object content;

    public ContentWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ChoiceAction) content).invoke(RowScopeImpl.INSTANCE, composer, 0);
        return Unit.INSTANCE;
    }
}
