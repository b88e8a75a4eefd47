package unnamed;

/**
 * Stand-in for the library's installer of a managed values store into a composition.
 */
public final class StoreInstaller {
    public Holder holder;

    /** What holds the store. */
    public static final class Holder {
        public Object store;
    }
}
