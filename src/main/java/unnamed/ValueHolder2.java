/*
 * Base for subclasses that carry one value fixed at construction.
 */
package unnamed;

public abstract class ValueHolder2 {

    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
