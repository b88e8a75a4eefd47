package unnamed;

/**
 * The instance TagBase.forKind gives for kind ordinal 4, under the name R8 gave it.
 */
public final class cv2 implements rl2 {
    public static final cv2 a = new cv2();
}
