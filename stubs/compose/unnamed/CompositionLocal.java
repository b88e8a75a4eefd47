package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * Stand-in for Compose runtime's CompositionLocal: a key whose value the composition provides to
 * the composables below it, with the default read where none is provided (a Function0 default is
 * a factory, called once on the first such read; a subclass may give another holder of its default).
 */
public class CompositionLocal {
    /** A local without default value. */
    public static final CompositionLocal DEFAULT = new CompositionLocal(null);

    public final Object defaultValue;
    private Object made = EmptySlot.INSTANCE;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composer composer) {
        return valueHolder().readValue(composer == null ? null : composer.currentCompositionLocalMap());
    }

    public LocalValueHolder valueHolder() {
        return map -> {
            if (!(defaultValue instanceof Function0 factory)) return defaultValue;
            if (made == EmptySlot.INSTANCE) made = factory.invoke();
            return made;
        };
    }

    /** CompositionLocalProvider: runs content with the given ProvidedEntry values provided. */
    public static void provide(Object[] values, Function2 content, Composer composer) {
        HashMap<CompositionLocal, Object> provided = new HashMap<>();
        for (Object value : values) provided.put(((ProvidedEntry) value).local, ((ProvidedEntry) value).value);
        composer.startProviders(provided);
        content.invoke(composer, 0);
        composer.endProviders();
    }
}
