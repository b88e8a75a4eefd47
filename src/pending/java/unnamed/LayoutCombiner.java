/*
 * Stores a measured StateRecord through a getter and a setter; combine returns null unless an
 * implementation overrides it.
 */
package unnamed;

public interface LayoutCombiner {
    default StateRecord combine(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }

    StateRecord getMeasured();

    void setMeasured(StateRecord message);
}
