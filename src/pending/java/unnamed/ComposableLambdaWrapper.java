/*
 * invoke dispatches on the final kind byte. Kinds 0, 1 and 3 throw IllegalStateException, kind 2
 * passes arg0 and arg1 to ContentBox, and any other kind goes to DrawSliderComposable. arg0, arg1,
 * changed and flag must be set beforehand, since their casts fail on mismatched types.
 */
package unnamed;

public final class ComposableLambdaWrapper implements eg0 {
  public int changed;
  public Object arg0;
  public Object arg1;

  public boolean flag;
  public final byte kind;

  public ComposableLambdaWrapper(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object param1, Object param2) {
    switch (kind) {
      case 0, 1, 3 -> throw new IllegalStateException("kind " + kind + " is PickerRestart's");
      case 2 -> {
        jc1 sliderState = (jc1) arg0;
        eg0 iconContainerSize = (eg0) arg1;
        ah0 composer = (ah0) param1;
        // changed has its lowest bit forced on before spreadBits, here and in the default branch.
        LayoutComposables.ContentBox(sliderState, iconContainerSize, composer,
            ComposeVectorUtils.spreadBits(1 | changed), flag ? 1 : 0);
        return zu2.a;
      }
      default -> {
        SliderModel sliderState = (SliderModel) arg0;
        SliderNode sliderNode = (SliderNode) arg1;
        ah0 composer = (ah0) param1;
        ComposeVectorUtils.DrawSliderComposable(flag, sliderState, sliderNode, composer,
            ComposeVectorUtils.spreadBits(changed | 1));
        return zu2.a;
      }
    }
  }
}
