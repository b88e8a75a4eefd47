/*
 * Wraps a single int axis value. equals and hashCode use only that value, and toString prints it
 * inside a fixed label.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IndirectPointerAxis {
    public int value;

    public static final IndirectPointerAxis of(int value) {
        IndirectPointerAxis axis = new IndirectPointerAxis();
        axis.value = value;
        // The store-store fence orders the write of value before the new object's reference can be
        // seen by another thread.
        VarHandle.storeStoreFence();
        return axis;
    }

    @Override
    public final boolean equals(Object o) {
        int value = this.value;
        return (o instanceof IndirectPointerAxis) && value == ((IndirectPointerAxis) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Hashing.format("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")", this.value);
    }
}
