package unnamed;

/**
 * The instance TagBase.forKind gives for kind ordinal 1, under the name R8 gave it.
 */
public final class ug2 implements rl2 {
    public static final ug2 a = new ug2();
}
