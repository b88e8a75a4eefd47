package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the item click of the UI library's dropdown menu (R8's merged lambda, kind 6): it
 * gets the item's index and the item, and with dismissOnClick (third) dismisses the menu through
 * the latest onDismiss (fourth). The states of the items (first) and the input controller
 * (second) are read only by the library's haptics.
 */
public final class ItemClickLambda implements BiAction {
    public final byte kind;
    public MutableState first;
    public MutableState second;
    public MutableState third;
    public MutableState fourth;

    public ItemClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        if ((Boolean) third.getValue()) {
            Object onDismiss = fourth.getValue();
            if (onDismiss != null) ((Function0) onDismiss).invoke();
        }
        return Unit.INSTANCE;
    }
}
