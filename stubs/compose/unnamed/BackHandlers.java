package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for AndroidX activity-compose's BackHandler: while enabled, a back press goes to its
 * onBack. The handlers that are in the composition are kept in order (ENABLED's last enabled one
 * takes a back press, as OnBackPressedDispatcher gives it to the last added callback).
 */
public final class BackHandlers implements RememberObserver {
    /** The back handlers in the composition, oldest first. */
    public static final ArrayList<BackHandlers> ENABLED = new ArrayList<>();
    public boolean enabled;
    public Function0 onBack;

    /** Gives a back press to the last enabled handler; false when there is none. */
    public static boolean dispatch() {
        for (int i = ENABLED.size() - 1; i >= 0; i--) {
            BackHandlers handler = ENABLED.get(i);
            if (handler.enabled) {
                handler.onBack.invoke();
                return true;
            }
        }
        return false;
    }

    public static void handle(boolean enabled, Function0 onBack, Object composer, int changed) {
        Composer c = (Composer) composer;
        Object slot = c.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = new BackHandlers();
            c.updateRememberedValue(slot);
        }
        BackHandlers handler = (BackHandlers) slot;
        handler.enabled = enabled;
        handler.onBack = onBack;
    }

    @Override
    public void onRemembered() {
        ENABLED.add(this);
    }

    @Override
    public void onForgotten() {
        ENABLED.remove(this);
    }
}
