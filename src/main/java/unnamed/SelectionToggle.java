/*
 * Turns a click on one option into the new selection set and hands that set to onChange. When
 * selected is true the option is removed; otherwise it is added. For example, with selection {A,
 * B}, option B and selected true, onChange gets {A}. With option C and selected false, it gets {A,
 * B, C}.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** A click of ModeOptionsContent's checklist: the option leaves the selection or joins it. */
public final class SelectionToggle implements Producer {
    public final byte $id;
    public Action onChange;
    public NoiseMode option;
    public boolean selected;
    public Set selection;

    public SelectionToggle(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Both sides of the id test take the same steps, so the id does not change the outcome.
        byte b = this.$id;
        Object unit = zu2.a;
        if (b == 0) {
            Action callback = this.onChange;
            boolean selected = this.selected;
            Set set = this.selection;
            NoiseMode entry = this.option;
            // SetsKt.minus and SetsKt.plus return new sets and leave selection as it was. The
            // caller has to store the result for a later click to see it.
            callback.invoke(selected ? SetsKt.minus(set, entry) : SetsKt.plus(set, entry));
            return unit;
        }
        Action callback = this.onChange;
        boolean selected = this.selected;
        Set set = this.selection;
        NoiseMode entry = this.option;
        callback.invoke(selected ? SetsKt.minus(set, entry) : SetsKt.plus(set, entry));
        return unit;
    }
}
