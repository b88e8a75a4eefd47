package unnamed;

/** Stand-in for a selection handle's semantics block (its position as accessibility reads it); no semantics are kept here. */
public final class HandleSemantics implements Action {
    public HandleOffsetProvider offsetProvider;
    public boolean isStartHandle;
    public boolean isLeft;

    @Override
    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}
