package unnamed;

/**
 * Constant defaults: 0 and black.
 */
public abstract class ColorDefaults {
    public static final int defaultInt;
    public static final long defaultColor;

	static {
		defaultInt = 0;
		int space = PackedColor.DefaultSpace;
		defaultColor = PackedColor.Black;
	}

}
