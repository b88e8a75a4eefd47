/*
 * Runs action with argument and returns Unit; the kind passed to the constructor does not change
 * the result, because all three branches of the switch make the same call.
 */
package unnamed;

public final class InvokeBlockTask implements Producer {
    public final byte kind;
    public Action action;
    public Object argument;

    public InvokeBlockTask(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
