package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (one renamer's names); Composer is the one class that implements it.
 */
public interface ComposerState {
    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    boolean changedInstance(Object value);
    Object consume(CompositionLocal local);
    void createNode();
    CompositionLocalMap currentLocalMap();
    void endGroup(boolean isNode);
    Object rememberedValue();
    boolean shouldExecute(int flags, boolean parametersChanged);
    void skipToGroupEnd();
    void startReplaceGroup(int key);
    void startReusableNode();
    void updateRememberedValue(Object value);
    void useNode();
}
