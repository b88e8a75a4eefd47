/*
 * Subtracts each incoming float from the shared target and passes the new value to the callback:
 * target 10 with input 3 stores and reports 7. Both fields must be set before invoke is called.
 */
package unnamed;

public final class DeltaForwarder implements Action {
    public FloatRef target;
    public Action callback;

    public final byte kind;

    public DeltaForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                FloatRef target = this.target;
                Action callback = this.callback;
                float delta = (float) obj;
                callback.invoke(target.value -= delta);
                return Unit.INSTANCE;
        }
    }
}
