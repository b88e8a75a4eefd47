package unnamed;

/**
 * The instance TagBase.forKind gives for kind ordinal 2, under the name R8 gave it.
 */
public final class vg2 implements rl2 {
    public static final vg2 a = new vg2();
}
