/*
 * Shared shape constants, plus roundedCorner, which passes a corner size in dp straight to
 * RoundedShape.rounded.
 */
package unnamed;

public final class ShapeDefaults {

    public static final SilentExceptionHandler defaultShape = new SilentExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);

    /** CircleShape: corners of half the shorter side. */
    public static final RoundedShape DEFAULT = new RoundedShape(50.0f, true);

    public static RoundedShape roundedCorner(float cornerSizeDp) {
        return RoundedShape.rounded(cornerSizeDp);
    }
}
