package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (one renamer's names); Composer is the one class that implements it.
 */
public interface SlotComposer {
    boolean changed(Object value);
    long getCompoundKeyHash();
    boolean getInserting();
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    Object consume(CompositionLocal local);
    void createNode();
    CompositionLocalMap currentCompositionLocalMap();
    void endGroup(boolean isNode);
    Object rememberedValue();
    boolean shouldExecute(int flags, boolean parametersChanged);
    void skipToGroupEnd();
    void startReplaceableGroup(int key);
    void startReusableNode();
    void updateValue(Object value);
    void useNode();
}
