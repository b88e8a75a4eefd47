package unnamed;

public final class ShapeDefaults {

    /**
     * Single shared handler built once around ShapeSource.DEFAULT.
     */
    public static final SilentExceptionHandler defaultShape = new SilentExceptionHandler(ShapeSource.DEFAULT);
}
