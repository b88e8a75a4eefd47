package unnamed;

public abstract class LayoutDefaults {

    /**
     * The first and third values are 28, and the second and fourth are 8.
     */
    public static final PaddingInsets defaultPadding = new PaddingInsets(28.0f, 8.0f, 28.0f, 8.0f);

}
