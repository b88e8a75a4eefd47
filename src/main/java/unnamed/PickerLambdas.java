/*
 * Lays out the dialog body on each invoke: a text field bound to the amount state, a segmented
 * selector over the unit labels bound to the unit index, then cancel and confirm buttons.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Body of ComposeComponents.DurationPickerDialog (kind 0): the amount, the unit picked from its
 * labels, and the buttons; confirming hands on the duration in seconds.
 */
public final class PickerLambdas implements BiAction {
    public Producer first;
    public IntStateHolder second;
    public IntStateHolder third;
    public List fourth;
    public Action fifth;

    public PickerLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        LayoutNode amount = composer.startWidget("TextField");
        amount.text = String.valueOf(second.get());
        // Input that does not parse as an integer after trimming is ignored, so the amount keeps
        // its last valid value; second must also be a MutableStateHolder or the cast fails.
        amount.onTextChange = text -> {
            try {
                ((MutableStateHolder) second).setValue(Integer.parseInt(((String) text).trim()));
            } catch (NumberFormatException ignored) {
            }
            return Unit.INSTANCE;
        };
        composer.endNode();
        ComposeUtils.SegmentedSelector(fourth, third.get(), index -> {
            ((MutableStateHolder) third).setValue(index);
            return Unit.INSTANCE;
        }, 98.0F, 45.0F, 9.0F, 12.0F, 0.0F, composer, 27648, 512);
        LayoutNode cancel = composer.startWidget("Button");
        cancel.text = context.getString(android.R.string.cancel);
        cancel.onClick = first;
        composer.endNode();
        LayoutNode confirm = composer.startWidget("Button");
        confirm.text = context.getString(android.R.string.ok);
        // Both states are read when the button is clicked, and the unit index picks the factor, so
        // amount 5 with a factor of 60 hands on 300.
        confirm.onClick = () -> fifth.invoke(second.get() * ComposeComponents.SECONDS_PER_UNIT[third.get()]);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
