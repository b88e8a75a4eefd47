/*
 * Draws a card and its two segmented-button rows, picked by kind. Kind 0 shows the card and passes
 * every captured state into an OptionsCardContent. The default builds the rows themselves, showing
 * the first row only while the mode state reads 0. primaryData and secondaryData change type with
 * kind: they are padding and title for kind 0, and second options and labels otherwise, so a
 * mismatch throws ClassCastException.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ComposeContentLambda implements ChoiceAction {

    public MutableStateHolder modeState;

    public List firstOptions;

    public MutableStateHolder firstSelection;

    public List firstLabels;

    public Action firstOnSelect;

    public MutableStateHolder secondSelection;

    public Action secondOnSelect;

    public Object primaryData;

    public Object secondaryData;

    public final byte kind;

    public ComposeContentLambda(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object c(Object layoutScope, Object composer, Object changedBits) {

        byte kind = this.kind; zu2 unit = zu2.a;

        switch (kind) {

            case 0: {

                nn1 padding = (nn1)this.primaryData; MutableStateHolder modeState = this.modeState; Action firstOnSelect = this.firstOnSelect; List firstOptions = this.firstOptions; MutableStateHolder firstSelection = this.firstSelection; List firstLabels = this.firstLabels; Action secondOnSelect = this.secondOnSelect; String title = (String)this.secondaryData; MutableStateHolder secondSelection = this.secondSelection; ah0 composer2 = (ah0)composer; int changed = (Integer)changedBits;

                // Proceeds only when O returns true for bit 0 of changed and for whether changed's
                // 0x11 bits differ from 16; otherwise R is called. A changed of 0x10 passes (0,
                // false), and 0x11 passes (1, true).
                if (composer2.O(changed & 1, (changed & 0x11) != 16)) {

                    // The fence orders the writes to content's fields before content is handed to
                    // ColorUtils.O.
                    ComposeHelpers.CardBox(ComposeVectorUtils.stringResource(2131362291, composer2), ColorHelper.c(NoopModifier.instance, 1.0f), padding, composer2, 3120, 4); OptionsCardContent content = new OptionsCardContent(); content.modeState = modeState; content.firstOnSelect = firstOnSelect; content.firstOptions = firstOptions; content.firstSelection = firstSelection; content.firstLabels = firstLabels; content.secondOnSelect = secondOnSelect; content.title = title; content.secondSelection = secondSelection; VarHandle.storeStoreFence();

                    ColorUtils.b(null, ColorUtils.O(559457464, content, composer2), composer2, 24576, 15);

                }

                else {

                    composer2.R();

                }

                return unit;

            }

            default: {

                ReadableState modeState = this.modeState; List firstOptions = this.firstOptions; ReadableState firstSelection = this.firstSelection; List firstLabels = this.firstLabels; Action firstOnSelect = this.firstOnSelect; List secondOptions = (List)this.primaryData; ReadableState secondSelection = this.secondSelection; List secondLabels = (List)this.secondaryData; Action secondOnSelect = this.secondOnSelect; ah0 composer3 = (ah0)composer; int changed = (Integer)changedBits;

                if (composer3.O(1 & changed, (changed & 0x11) != 16)) {

                    int mode = ((Number)modeState.getValue()).intValue();

                    EmptyMarker2 emptyMarker = EmptySlot.a;

                    // Both branches open with X under different keys and close with p(false), so
                    // the calls stay paired whether or not the first row is shown.
                    if (mode == 0) {

                        // An absent selection gives indexOf -1 and falls back to 0: with options
                        // [A, B, C], selection B gives 1 and D gives 0. The IndexedInvoker is
                        // rebuilt only when f reports true for firstOnSelect or L returns the
                        // EmptySlot marker, and is then stored with h0; otherwise the object from
                        // L is reused.
                        composer3.X(1864132542); String stringResource = ComposeVectorUtils.stringResource(2131362136, composer3); int firstIndex = firstOptions.indexOf(firstSelection.getValue()); if (firstIndex < 0) { firstIndex = 0; } boolean invalidated = composer3.f(firstOnSelect); Object firstCallback = composer3.L(); if (invalidated || firstCallback == emptyMarker) { IndexedInvoker indexedInvokerObject = new IndexedInvoker((byte)6); firstCallback = indexedInvokerObject; indexedInvokerObject.action = firstOnSelect; indexedInvokerObject.values = firstOptions; VarHandle.storeStoreFence(); composer3.h0(firstCallback); }

                        SegmentedButtonHelpers.SegmentedButtons(firstLabels, firstIndex, stringResource, null, null, null, null, null, null, false, false, false, (Action)firstCallback, composer3, 0, 0, 65528);

                        composer3.p(false);

                    }

                    else {

                        composer3.X(1864529032);

                        composer3.p(false);

                    }

                    // The second row always shows once the gate passes. It uses the same index
                    // fallback and reuse rule, with an IndexedInvoker of kind 7 over
                    // secondOptions.
                    String secondLabel = ComposeVectorUtils.stringResource(2131361996, composer3); int foundIndex = secondOptions.indexOf(secondSelection.getValue()); int secondIndex = foundIndex < 0 ? 0 : foundIndex; boolean invalidated2 = composer3.f(secondOnSelect); Object secondCallback = composer3.L(); if (invalidated2 || secondCallback == emptyMarker) { IndexedInvoker indexedInvokerObject2 = new IndexedInvoker((byte)7); secondCallback = indexedInvokerObject2; indexedInvokerObject2.action = secondOnSelect; indexedInvokerObject2.values = secondOptions; VarHandle.storeStoreFence(); composer3.h0(secondCallback); }

                    SegmentedButtonHelpers.SegmentedButtons(secondLabels, secondIndex, secondLabel, null, null, null, null, null, null, false, false, false, (Action)secondCallback, composer3, 0, 0, 65528);

                } else { composer3.R(); }

                return unit;

            }

        }

    }

}
