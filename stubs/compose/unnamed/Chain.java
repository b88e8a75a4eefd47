package unnamed;

/**
 * Stand-in for a library interceptor chain: where its context holder comes from (contextProvider)
 * and the step that proceeds (proceed).
 */
public abstract class Chain {
    public java.util.function.Supplier contextProvider;

    public abstract Object proceed(Object step);
}
