package unnamed;

/**
 * Stand-in for Compose runtime's RetainedValuesStore: whether it is detached or in a composition.
 * Nothing is retained here.
 */
public final class ManagedValuesStore {
    public boolean detached;
    public boolean inComposition;

    public void enterComposition() {
    }
}
