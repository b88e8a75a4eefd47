package unnamed;

/**
 * The instance TagBase.forKind gives for kind ordinal 0, under the name R8 gave it.
 */
public final class sg2 implements rl2 {
    public static final sg2 a = new sg2();
}
