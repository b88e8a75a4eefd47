package unnamed;

/** NavigationItems' restart block of navigationItemContainer (R8's merged lambda, kind 3): composes it again with its last arguments. */
public final class ContainerRestart implements BiAction {
    public final byte kind;
    public Modifier modifier;
    public ComposableLambdaN content;
    public int changed;

    public ContainerRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationItems.navigationItemContainer(modifier, content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
