package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (one renamer's names); Composer is the one class that implements it.
 */
public interface UiComposer {
    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    boolean changedBoolean(boolean value);
    boolean changedFloat(float value);
    boolean changedInstance(Object value);
    boolean changedInt(int value);
    boolean changedLong(long value);
    Object consume(CompositionLocal local);
    void createNode();
    CompositionLocalMap currentLocalMap();
    boolean getInserting();
    long getCompoundKeyHash();
    boolean defaultsInvalid();
    void end(boolean isNode);
    void endDefaults();
    void endGroup(boolean isNode);
    RecomposeScope endRestartGroup();
    boolean hasChanged(Object value);
    void insertNode();
    CompositionLocalMap localMap();
    Object nextSlot();
    Object rememberedValue();
    void reuseNode();
    boolean shouldExecute(int flags, boolean parametersChanged);
    boolean shouldRun(int flags, boolean changed);
    void skipGroup();
    void skipRest();
    void skipToGroupEnd();
    void startDefaults();
    void startNode();
    void startReplaceGroup(int key);
    Composer startRestartGroup(int key);
    void startReusableNode();
    void updateRememberedValue(Object value);
    void updateSlot(Object value);
    void useNode();
}
