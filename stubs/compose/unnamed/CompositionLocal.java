package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's CompositionLocal: a key whose value the composition provides to
 * the composables below it, with the default read where none is provided (a Function0 default is
 * a factory, called on each read).
 */
public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composer composer) {
        return defaultValue instanceof Function0 factory ? factory.invoke() : defaultValue;
    }
}
