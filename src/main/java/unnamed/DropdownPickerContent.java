/*
 * Draws a segmented picker whose selected segment is the position of the current value within
 * options. Below it, it draws either a settings row or nothing, and each branch opens its own
 * group with a different key. Picking a segment goes through an IndexedInvoker that holds onSelect
 * and options. A click on the row goes through a FlagResetAction that holds selectedState. Both
 * callbacks are kept in the composer's cache and read back on later recompositions instead of
 * being rebuilt.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Composable body that shows a segmented picker over labels, plus an extra settings row while the
 * selected value is 2 (the Module page's island mode and island duration).
 */
public final class DropdownPickerContent implements ChoiceAction {

  public List options;
  public MutableStateHolder selectedIndex;
  public List labels;
  public Action onSelect;
  public String title;
  public MutableStateHolder selectedState;

  @Override
  public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
    final LayoutScope scope = (LayoutScope) scopeArg;
    final Composer composer = (Composer) composerArg;
    final int changed = (int) changedArg;
    // needsCompose is false only when bit 0x10 is set and bit 0x01 is clear, for example changed =
    // 0x10. Together with bit 0x01 it goes to composer.O, whose result chooses between drawing and
    // the else branch.
    final boolean needsCompose = (changed & 0x11) != 0x10;
    if(composer.O(changed & 0x1, needsCompose)) {
      final String pickerLabel = Flags.stringResource(2131362039, composer);
      final String pickerHint = Flags.stringResource(2131362043, composer);
      // indexOf returns -1 when the current value is not in options, so the picker falls back to
      // the first segment instead of getting a negative index.
      final int index = this.options.indexOf(this.selectedIndex.getValue());
      int selected;
      if(index >= 0) {
        selected = index;
      }
      else {
        selected = 0;
      }
      final boolean onSelectChanged = composer.f(this.onSelect);
      Object selectAction = composer.L();
      // A new callback is built only when onSelect has changed or nothing has been cached yet.
      // Otherwise the object read back from composer.L is reused, so the picker gets the same
      // instance across recompositions.
      if(onSelectChanged || selectAction == ComposerEmpty.EMPTY) {
        selectAction = new IndexedInvoker((byte) 3);
        ((IndexedInvoker) selectAction).action = this.onSelect;
        ((IndexedInvoker) selectAction).items = this.options;
        // The fence makes the field writes visible before the object is handed to composer.h0.
        VarHandle.storeStoreFence();
        composer.h0(selectAction);
      }
      ComposeUtils.SegmentedButtons(this.labels, selected, pickerLabel, null, null, pickerHint, null, null, null, false, false, false, (Action) selectAction, composer, 0, 0, 65496);
      // Option 2 shows an extra settings row below the picker
      if(((Number) this.selectedIndex.getValue()).intValue() == 2) {
        composer.X(-1740135707);
        final String rowTitle = Flags.stringResource(2131362038, composer);
        final String rowSummary = Flags.stringResource(2131362037, composer);
        final TitleContent input = new TitleContent((byte) 1);
        input.title = this.title;
        VarHandle.storeStoreFence();
        final ComposableLambdaImpl rowContent = ColorConversions.composableLambda(2092097660, input, composer);
        Object onClick = composer.L();
        // Only the empty check guards this cache. The click action is built once, with the
        // selectedState it captures then, and is reused after that.
        if(onClick == ComposerEmpty.EMPTY) {
          onClick = new FlagResetAction((byte) 29);
          ((FlagResetAction) onClick).state = this.selectedState;
          VarHandle.storeStoreFence();
          composer.h0(onClick);
        }
        Collections2.SettingsItem(null, rowTitle, null, rowSummary, null, null, rowContent, null, null, (Producer) onClick, null, false, false, null, composer, 806879232, 0, 32181);
        composer.p(false);
      }
      else {
        // This branch uses a different group key from the row branch, so each branch keeps its own
        // key.
        composer.X(-1739514901);
        composer.p(false);
      }
    }
    else {
      composer.R();
    }
    return Unit.INSTANCE;
  }
}
