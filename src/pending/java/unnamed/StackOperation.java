/*
 * One of four slot-table and applier operations, chosen by the kind byte. Kind 0 builds a node
 * from a factory, stores it at an anchored slot, inserts it top-down and descends into it. Kind 1
 * moves the applier up and inserts the anchored node bottom-up. Kind 2 replaces a value in an
 * anchored group, and any other kind does the same in the current group. Both replace kinds forget
 * or release the value they displace. The constructor takes counts of int and object arguments.
 */
package unnamed;

public final class StackOperation extends Operation {
    public static final StackOperation PUT = new StackOperation(1, 2, (byte) 0);
    public static final StackOperation GET = new StackOperation(1, 1, (byte) 1);
    public static final StackOperation PUT_CHECKED = new StackOperation(1, 2, (byte) 2);
    public static final StackOperation PUT_DEFAULT = new StackOperation(1, 1, (byte) 3);
    public final byte kind;

    public StackOperation(int inputCount, int outputCount, byte kind) {
        super(inputCount, outputCount);
        this.kind = kind;
    }

    @Override
    public final void execute(OperationArgs args, Applier applier, SlotWriter slots, RememberManager rememberManager, OperationErrorContext errorContext) {
        switch(this.kind) {
            case 0: {
                // The first object argument is a factory, and get is called on it to create the
                // node.
                Object node = ((Producer) args.getObject(0)).get();
                Location location = (Location) args.getObject(1);
                int index = args.getInt(0);
                // getClass forces a NullPointerException for a null location before the anchor
                // lookup.
                location.getClass();
                // The node is recorded in its group before the applier inserts it and moves down
                // into it.
                slots.updateNode(slots.anchorIndex(location), node);
                applier.insertTopDown(index, node);
                applier.down(node);
                return;
            }
            case 1: {
                Location location = (Location) args.getObject(0);
                int index = args.getInt(0);
                // The applier has to move back up first, so that the node is inserted into its
                // parent.
                applier.up();
                location.getClass();
                applier.insertBottomUp(index, slots.node(slots.anchorIndex(location)));
                return;
            }
            case 2: {
                Object value = args.getObject(0);
                Location location = (Location) args.getObject(1);
                int index = args.getInt(0);
                // A new PointerEvent value is taken off the abandoned set and added to released
                // before it is stored.
                if(value instanceof PointerEvent) {
                    PointerEvent observer = (PointerEvent) value;
                    rememberManager.abandoned.remove(observer);
                    rememberManager.released.add(observer);
                }

                // The displaced value is cleaned up: a PointerEvent is forgotten and a Disposable
                // is released.
                Object previous = slots.set(slots.anchorIndex(location), index, value);
                if(previous instanceof PointerEvent) {
                    rememberManager.forget((PointerEvent) previous);
                }
                else if(previous instanceof Disposable) {
                    ((Disposable) previous).release();
                }

                return;
            }
            default: {
                Object value = args.getObject(0);
                int index = args.getInt(0);
                if(value instanceof PointerEvent) {
                    PointerEvent observer = (PointerEvent) value;
                    rememberManager.abandoned.remove(observer);
                    rememberManager.released.add(observer);
                }

                // Same replacement as kind 2, but it targets the writer's current group instead of
                // an anchor.
                Object previous = slots.set(slots.currentGroup, index, value);
                if(previous instanceof PointerEvent) {
                    rememberManager.forget((PointerEvent) previous);
                }
                else if(previous instanceof Disposable) {
                    ((Disposable) previous).release();
                }

                return;
            }
        }
    }

    @Override
    public Location locationOf(OperationArgs args) {
        // Kinds 0 and 1 report their anchor location, and the other kinds defer to the base
        // operation.
        switch(this.kind) {
            case 0: {
                return (Location) args.getObject(1);
            }
            case 1: {
                return (Location) args.getObject(0);
            }
            default: {
                return super.locationOf(args);
            }
        }
    }
}
