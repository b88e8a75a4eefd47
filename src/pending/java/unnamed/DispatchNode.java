/*
 * Reads a change batch and an optional offset box from its arguments, wraps the applier and
 * context as needed, and runs every change in the batch.
 */
package unnamed;

/**
 * Executes a recorded change batch, shifting node indices by the
 * given offset and scoping the error context to the slot editor.
 */
public final class DispatchNode extends ChangeOperation {
    public static final DispatchNode INSTANCE = new DispatchNode(0, 2, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker,
                              OperationContext context) {
        IntBox offset = (IntBox) args.get(1);
        int nodeOffset;
        if (offset != null) {
            nodeOffset = offset.value;
        } else {
            nodeOffset = 0;
        }
        ChangeBatch changes = (ChangeBatch) args.get(0);
        // A missing box or a zero or negative offset uses the applier unwrapped.
        if (nodeOffset > 0) {
            OffsetApplier offsetApplier = new OffsetApplier();
            offsetApplier.applier = applier;
            offsetApplier.offset = nodeOffset;
            applier = offsetApplier;
        }
        ScopedContext scoped;
        // Without a context, null is passed on instead of a scoped context.
        if (context != null) {
            scoped = new ScopedContext();
            scoped.context = context;
            scoped.editor = editor;
        } else {
            scoped = null;
        }
        changes.executeAll(applier, editor, tracker, scoped);
    }

    public DispatchNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
