package unnamed;

/**
 * The tab indicator's layer shift that the optimizer had merged into HookAction (kind 3, moved out
 * of HookAction); it waits for the indicator (ChartSection) and its AnimationController.
 */
public final class IndicatorLayerAction implements Action {
    public boolean flag;
    public Object first;
    public Object second;
    public final byte kind;

    public IndicatorLayerAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
            default:
                AnimationController controller = (AnimationController) this.first;
                boolean mirrored = this.flag;
                zo1 fractionState = (zo1) this.second;
                LayerScope layer = (LayerScope) obj;
                float listItemContent = controller.getListItemContent();
                // The shift is the fraction times the controller's value. Mirrored only flips its
                // sign.
                float shift = fractionState.readValue() * listItemContent;
                layer.setTranslationX(mirrored ? -shift : shift);
                return zu2.a;
        }
    }
}
