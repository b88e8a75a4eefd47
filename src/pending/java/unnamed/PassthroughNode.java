/*
 * Singleton operation that passes its one object argument to SlotEditor.updateData.
 */
package unnamed;

/** Hands the first argument to the slot editor. */
public final class PassthroughNode extends ChangeOperation {
    /**
     * Built with zero int and one object argument, matching the single args.get(0).
     */
    public static final PassthroughNode INSTANCE = new PassthroughNode(0, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker,
                              OperationContext context) {
        editor.updateData(args.get(0));
    }

    public PassthroughNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
