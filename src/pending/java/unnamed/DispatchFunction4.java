/*
 * Bundles five two-argument callbacks selected by a kind byte: a fold step that counts Leaf
 * elements, a Leaf filter, a step that collects Leaf handlers into a CallFrame, a copy of a
 * StateHolder's values into an array, and a forwarder to PolicyKind.handler. Branches with nothing
 * to return give zu2.a.
 */
package unnamed;

import android.os.Trace;

public final class DispatchFunction4 implements eg0 {
    public final byte kind;

    public DispatchFunction4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        zu2 unit = zu2.a;
        switch (kind) {
            case 0: {
                CoroutineElement element = (CoroutineElement) arg2;
                Object result;
                if (element instanceof Leaf) {
                    // A missing count starts at 1; a zero count yields the element itself
                    int count = arg1 instanceof Integer ? (Integer) arg1 : 1;
                    // For example, no prior count and a Leaf give 2, and a prior count of 4 gives
                    // 5. A non-Leaf element passes the accumulator through unchanged.
                    result = count == 0 ? element : count + 1;
                } else {
                    result = arg1;
                }

                return result;
            }
            case 1: {
                CoroutineElement element = (CoroutineElement) arg2;
                return element instanceof Leaf ? (Leaf) element : null;
            }
            case 2: {
                CallFrame frame = (CallFrame) arg1;
                CoroutineElement element = (CoroutineElement) arg2;
                if (element instanceof Leaf) {
                    Leaf leaf = (Leaf) element;
                    Context3 owner = frame.owner;
                    Trace.beginSection((String) null);
                    // The args and handlers arrays share the frame.count slot, which is then
                    // advanced, so the frame must have room at that index or the store throws.
                    frame.args[frame.count] = unit;
                    Leaf[] handlers = frame.handlers;
                    int index = frame.count++;
                    handlers[index] = leaf;
                }

                return frame;
            }
            case 3: {
                Object[] values = new Object[4];
                StateHolder holder = (StateHolder) arg2;
                values[0] = holder.key;
                values[1] = holder.right.snapshot();
                values[2] = holder.left.snapshot();
                Boolean flag = (Boolean) holder.flag.getValue();
                values[3] = flag;
                // Unboxing throws NullPointerException when flag holds null, before the array is
                // turned into a result.
                flag.booleanValue();
                return NodeUtils.fromArray(values);
            }
            default: {
                wp handler = PolicyKind.handler;
                handler.invoke(arg1);
                return unit;
            }
        }
    }
}
