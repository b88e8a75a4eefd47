package unnamed;

/**
 * Identity modifier. foldIn returns the initial value, all is always true, and then returns the
 * other modifier, so chaining onto it yields that modifier.
 */
public final class NoopModifier implements Modifier, ModifierCompanion, ModifierDefaults {

    public static final NoopModifier instance;

    @Override

    public final Object foldIn(Object obj, BiAction operation) {

        return obj;

    }

    @Override

    public final boolean all(Action predicate) {

        return true;

    }

    @Override

    public final Modifier then(Modifier modifier) {

        return modifier;

    }

    @Override

    public final String toString() {

        return "Modifier";

    }

    static {

        instance = new NoopModifier();

    }

}
