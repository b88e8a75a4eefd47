package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's rememberSaveable: remembers the value that init makes, made again
 * when an input changes; no instance state is kept here, so the saver is not used.
 */
public final class SaveableKt {
    private SaveableKt() {
    }

    public static Object rememberSaveable(Object[] inputs, Converter saver, Object init, Object composer, int changed) {
        Composer c = (Composer) composer;
        boolean invalid = false;
        for (Object input : inputs) invalid |= c.changed(input);
        Object slot = c.rememberedValue();
        if (invalid || slot == EmptySlot.INSTANCE) {
            slot = ((Function0) init).invoke();
            c.updateRememberedValue(slot);
        }
        return slot;
    }
}
