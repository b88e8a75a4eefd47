/*
 * Lazy holder that runs initializer on the first getValue call, caches the result and drops the
 * initializer. value must start as the UNINITIALIZED marker. Nothing is locked, so concurrent
 * first calls may each run the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements kotlin.Lazy, Serializable {

    public Object value;
    public Producer initializer;

    @Override
    public final Object getValue() {
        Object v = this.value;
        if (v == EmptyMarker2.UNINITIALIZED) {
            Producer initializer = this.initializer;
            v = initializer.invoke();
            this.value = v;
            // Free memory
            this.initializer = null;
        }
        return v;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != EmptyMarker2.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        // The value is shown only once it has been computed, so printing never triggers the
        // initializer.
        return (this.value != EmptyMarker2.UNINITIALIZED)
                ? String.valueOf(this.getValue())
                : "Lazy value not initialized yet.";
    }

}
