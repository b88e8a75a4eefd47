/*
 * State record holding one float. create copies the current value into a new record for the given
 * long, and assign copies another record's value in.
 */
package unnamed;

public final class FloatVectorValue extends StateRecord {
    public float value;

    public FloatVectorValue(long j, float f) {
        super(j);
        this.value = f;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        this.value = ((FloatVectorValue) stateRecord).value;
    }

    @Override
    public final StateRecord create(long j) {
        return new FloatVectorValue(j, this.value);
    }
}
