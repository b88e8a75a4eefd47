package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (R8's short names); Composer is the one class that implements it.
 */
public interface ah0 {
    Object L();
    boolean O(int flags, boolean changed);
    void R();
    void T();
    void X(int key);
    Composer Y(int key);
    void a0();
    void beginGroup(int key);
    void beginNode();
    boolean c(float value);
    void createNode();
    CompositionLocalMap currentLocals();
    boolean d(int value);
    boolean e(long value);
    boolean f(Object value);
    void finishGroup(boolean isNode);
    boolean g(boolean value);
    long getCompoundKeyHash();
    boolean getInserting();
    boolean h(Object value);
    void h0(Object value);
    boolean hasChanged(Object value);
    Object j(CompositionLocal local);
    void k();
    void k0();
    CompositionLocalMap l();
    void p(boolean isNode);
    void q();
    Object readRemembered();
    void reuseNode();
    RecomposeScope s();
    boolean shouldRun(int flags, boolean changed);
    void skipRest();
    void storeRemembered(Object value);
    boolean y();
}
