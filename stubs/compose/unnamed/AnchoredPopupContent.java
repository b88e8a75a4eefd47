package unnamed;

/**
 * Stand-in for the UI library's anchored popup window (the body NoiseControlUtils.AnchoredPopup
 * hands its content slot): a "Menu" node whose dismiss is the popup's dismiss request. Nothing is
 * placed or animated here.
 */
public final class AnchoredPopupContent implements BiAction {
    public boolean visible;
    public Object scope;
    public Object visibilityAnim;
    public Action dismiss;
    public boolean dismissOnOutside;
    public Object alphaAnim;
    public Modifier modifier;
    public PopupPlacement placement;
    public float elevation;
    public ValueHolder positioner;
    public PopupPosition position;
    public Object pointState;
    public Object boundsState;
    public Object translationAnim;
    public Object scaleAnim;
    public Object sizeState;
    public ContentSlot footer;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        LayoutNode node = composer.startWidget("Menu");
        node.onDismiss = () -> dismiss.invoke(null);
        node.setModifier(modifier);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
