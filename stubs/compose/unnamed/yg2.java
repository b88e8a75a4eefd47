package unnamed;

/**
 * The instance TagBase.forKind gives for kind ordinal 3, under the name R8 gave it.
 */
public final class yg2 implements rl2 {
    public static final yg2 a = new yg2();
}
