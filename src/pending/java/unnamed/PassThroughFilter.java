package unnamed;

public interface PassThroughFilter {
    public final boolean beginFlag = initialize();

    // Reading the field makes FilterDefaults get initialised together with this interface.
    static boolean initialize() {
        int value = FilterDefaults.VALUE;
        return true;
    }

    /**
     * By default the listener is returned unchanged.
     */
    default SessionListener filter(SessionListener sessionListener) {
        return sessionListener;
    }
}
