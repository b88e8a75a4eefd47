/*
 * Defers one step until invoke, with index and target set beforehand: kind 0 hands index to an
 * Action, kind 1 wraps a Producer in a DelayedProducer, and other kinds read the store value at
 * index.
 */
package unnamed;

public final class DeferredTask implements Producer {
    public int index;
    public Object target;
    public final byte kind;

    public DeferredTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.target;
                int idx = this.index;
                // A null target skips the call but still returns the same value.
                if (action != null) {
                    action.invoke(Integer.valueOf(idx));
                }
                return zu2.a;
            }
            case 1:
                return new DelayedProducer(this.index, 0.0f, (Producer) this.target);
            default: {
                Operands operands = (Operands) this.target;
                int idx = this.index;
                return ((OperandSource) operands.source).store.valueAt(idx);
            }
        }
    }
}
