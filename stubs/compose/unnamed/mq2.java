package unnamed;

/**
 * Stand-in for the default factory of the theme's composition local (SchemeFactory.factory), under
 * R8's name: no theme is provided by default (kind 0 gives null).
 */
public final class mq2 implements Producer {
    public final byte kind;

    public mq2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
