package unnamed;

/**
 * One class stands in for five lambdas. kind picks the call made in invoke, and arg0 and arg1 are
 * cast to that case's types, so they must hold matching objects before invoke runs or a
 * ClassCastException follows.
 */
public final class PickerRestart implements BiAction {
  public int changed;
  public Object arg0;
  public Object arg1;

  public boolean flag;
  public final byte kind;

  public PickerRestart(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    switch (kind) {
      case 0 -> {
        Producer columnScope = (Producer) arg0;
        Action timePickerState = (Action) arg1;
        ah0 composer = (ah0) param1;
        ComposeComponents.DurationPickerDialog(flag, changed, columnScope, timePickerState, composer,
            ComposeVectorUtils.spreadBits(385));
        return zu2.a;
      }
      case 1 -> {
        Producer sliderValue = (Producer) arg0;
        Producer muteMargin = (Producer) arg1;
        Composer composer = (Composer) param1;
        BundleUtils.confirmDialog(flag, changed, sliderValue, muteMargin, composer,
            ComposeVectorUtils.spreadBits(1));
        return zu2.a;
      }
      case 3 -> {
        Modifier param = (Modifier) arg0;
        LayoutScope iconContainerColor = (LayoutScope) arg1;
        ah0 composer = (ah0) param1;
        ComposeComponents.ListPickerContent(param, iconContainerColor, changed, flag, composer,
            ComposeVectorUtils.spreadBits(1));
        return zu2.a;
      }
      default -> throw new IllegalStateException("kind " + kind + " is in ComposableLambdaWrapper");
    }
  }
}
