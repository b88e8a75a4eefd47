/*
 * Producer that acts on the SliderState in next, chosen by mode. Mode 0 reports whether it is
 * disabled, mode 1 applies a range spanning the current text, and other modes run the optional
 * onFinish producer. next must be set before invoke, because every mode dereferences it.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements Producer {
  public SliderState next;
  public final byte mode;

  public ToggleAction(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object invoke() {
    byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    SliderState sliderState = next;
    switch (mode) {
      case 0:
        return !sliderState.isEnabled;
      case 1:
        {
          // The range runs from 0 to the current text length; text of 5 characters gives 0–5.
          // onValueChange receives the new value before selectionRange and textValue are updated,
          // and notifyChanged(true) runs last.
          TextFieldValue value = SliderState.copyWithRange(sliderState.currentValue().content, BundleUtils.coerceRange(0, sliderState.currentValue().content.text.length()));
          sliderState.onValueChange.invoke(value);
          long selection = value.selection;
          sliderState.selectionRange = TextRange.of(selection);
          sliderState.textValue = TextFieldValue.copy(sliderState.textValue, null, selection, 5);
          sliderState.notifyChanged(true);
          return unit;
        }
      default:
        Producer producer = sliderState.onFinish;
        // onFinish is optional; when it is null this mode does nothing and returns Unit.
        if (producer != null) {
          producer.run();
        }
        return unit;
    }
  }
}
