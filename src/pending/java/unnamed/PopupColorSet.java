package unnamed;

/**
 * Plain mutable holder; fields stay null or 0.0 until assigned.
 */
public final class PopupColorSet {

    public float elevation;

    public BooleanState primaryColor;
    public BooleanState secondaryColor;
    public BooleanState tertiaryColor;
    public BooleanState surfaceColor;
    public BooleanState errorColor;

    public BooleanState disabledColor;

    public BooleanState hoverColor;
    public BooleanState pressedColor;
    public BooleanState focusColor;

    public MutableStateHolder shape;
}
