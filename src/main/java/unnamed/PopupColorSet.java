package unnamed;

/**
 * Plain mutable holder; fields stay null or 0.0 until assigned.
 */
public final class PopupColorSet {

    public float elevation;

    public MutableStateHolder primaryColor;
    public MutableStateHolder secondaryColor;
    public MutableStateHolder tertiaryColor;
    public MutableStateHolder surfaceColor;
    public MutableStateHolder errorColor;

    public MutableStateHolder disabledColor;

    public MutableStateHolder hoverColor;
    public MutableStateHolder pressedColor;
    public MutableStateHolder focusColor;

    public MutableStateHolder shape;
}
