/*
 * Takes the first child of its source, casts it to Producer and registers it in the view state's
 * registry; context, callback and flags are ignored.
 */
package unnamed;

public final class ChildRefProcessor extends ProcessorBase {
    /**
     * Shared instance whose arguments 0, 1, 1 are passed unchanged to ProcessorBase.
     */
    public static final ChildRefProcessor DEFAULT = new ChildRefProcessor(0, 1, 1);

    @Override
    public void apply(ChildRefSource source, ApplyContext context, ChildCallback callback, ViewState viewState, ApplyFlags applyFlags) {
        Producer child = (Producer) source.getChild(0);
        viewState.registry.register(child);
    }

    public ChildRefProcessor(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
