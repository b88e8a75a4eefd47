package unnamed;

/**
 * Identity modifier. a returns the initial value, b is always true, and c returns the other
 * modifier, so chaining onto it yields that modifier.
 */
public final class NoopModifier implements jc1 {

    public static final NoopModifier instance;

    @Override

    public final Object a(Object obj, eg0 operation) {

        return obj;

    }

    @Override

    public final boolean b(Action predicate) {

        return true;

    }

    @Override

    public final jc1 c(jc1 modifier) {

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
