package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of a Kotlin lambda without arguments whose body is compute().
 */
public abstract class ResolverBase extends Lambda {
    protected ResolverBase(int arity) {
        super(arity);
    }

    public abstract Object compute();

    public final Object invoke() {
        return compute();
    }
}
