/*
 * When enabled, calls onToggle with the inverse of toggled's current value. If toggled reads true
 * afterwards, it sets pending to true and calls vibrate(6) on the controller. Both branches of the
 * mode switch run the same steps, and when disabled it returns Unit without acting.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleCallbackTask implements Producer {
    public boolean enabled;
    public Action onToggle;
    public MutableStateHolder toggled;
    public MutableStateHolder pending;
    public MutableStateHolder controller;
    public final byte mode;

    public ToggleCallbackTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                boolean enabled = this.enabled;
                Action onToggle = this.onToggle;
                ReadableState toggled = this.toggled;
                MutableStateHolder pending = this.pending;
                ReadableState controller = this.controller;
                if (enabled) {
                    // toggled is read twice, so the second read sees any change onToggle made. For
                    // example, if onToggle flips false to true, pending is set and the vibration
                    // fires. A null value throws on unboxing.
                    onToggle.invoke(!(Boolean) toggled.getValue());
                    if ((Boolean) toggled.getValue()) {
                        pending.setValue(Boolean.TRUE);
                        ((ControllerHandle) (Controller) controller.getValue()).vibrate(6);
                    }
                }
                return unit;
            default:
                boolean enabled2 = this.enabled;
                Action onToggle2 = this.onToggle;
                ReadableState toggled2 = this.toggled;
                MutableStateHolder pending2 = this.pending;
                ReadableState controller2 = this.controller;
                if (enabled2) {
                    onToggle2.invoke(!(Boolean) toggled2.getValue());
                    if ((Boolean) toggled2.getValue()) {
                        pending2.setValue(Boolean.TRUE);
                        ((ControllerHandle) (Controller) controller2.getValue()).vibrate(6);
                    }
                }
                return unit;
        }
    }
}
