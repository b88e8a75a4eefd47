/*
 * Producer over a state holder. The even kinds 0 through 12 read holder.getValue(), and any other
 * kind calls read().
 */
package unnamed;

public final class TypedStateGetter implements Producer {
    /**
     * Must be assigned before invoke; a null state throws NullPointerException.
     */
    public StateHolder state;
    public final byte kind;

    public TypedStateGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12: {
                return this.state.holder.getValue();
            }
        }

        return this.state.read();
    }
}
