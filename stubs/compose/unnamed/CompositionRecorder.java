package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files, with the members
 * those files call (one renamer's names); Composer is the one class that implements it.
 */
public interface CompositionRecorder {
    void apply(Object value, Function2 block);
    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(double value);
    boolean changed(boolean value);
    boolean changedFloat(float value);
    boolean changedLong(long value);
    boolean changedObject(Object value);
    void createNode();
    CompositionLocalMap currentLocalMap();
    void endGroup(boolean isNode);
    Object nextSlot();
    Object read(CompositionLocal local);
    Object rememberedValue();
    boolean shouldExecute(int flags, boolean parametersChanged);
    void skipToGroupEnd();
    void startGroup(int key);
    void startReusableNode();
    void updateRememberedValue(Object value);
    void updateSlot(Object value);
    void useNode();
}
