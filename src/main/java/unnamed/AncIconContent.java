package unnamed;

/**
 * Body of the ANC option's animated icon box: the selected state shows altIconRes, else iconRes,
 * at the box's size, described by the label.
 */
public final class AncIconContent implements QuadFunction {
    public float size;
    public int altIconRes;
    public int iconRes;
    public String label;

    @Override
    public Object invoke(Object scope, Object selected, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Painter painter = ComposeNodes.painterResource((Boolean) selected ? altIconRes : iconRes, composer, 0);
        Arrays2.image(painter, label, SizeModifiers.size(BaseModifier.INSTANCE, size), null, null, 0.0F, null,
                composer, 0, 120);
        return Unit.INSTANCE;
    }
}
