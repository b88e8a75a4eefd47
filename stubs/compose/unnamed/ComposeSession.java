package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (one renamer's names); Composer is the one class that implements it.
 */
public interface ComposeSession {
    void beginNode();
    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    boolean changedBoolean(boolean value);
    boolean changedLong(long value);
    void createNode();
    CompositionLocalMap currentLocals();
    void endGroup(boolean isNode);
    Object nextSlot();
    Object read(CompositionLocal local);
    void reuseNode();
    boolean shouldRun(int flags, boolean changed);
    void skip();
    void startGroup(int key);
    void storeSlot(Object value);
}
