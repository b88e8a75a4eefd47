package unnamed;

import java.util.HashMap;

/**
 * The modifier node of a legacy text field that takes keyboard input: the field's state and
 * selection manager, and the composition locals provided where it is attached.
 */
public final class LegacyTextInputNode {
    public Object legacyTextFieldState;
    public Object textFieldSelectionManager;
    public final HashMap providedLocals = new HashMap();

    public Object currentValueOf(CompositionLocal local) {
        return providedLocals.containsKey(local) ? providedLocals.get(local) : local.defaultValue;
    }
}
