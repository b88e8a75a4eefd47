/*
 * Supplies the bodies of several two-argument composable callbacks in one type, picked by kind.
 * Each case reads its captured receiver, value and content fields, casts them to that case's
 * types, and casts the first argument to ah0. It then forwards them to one helper and returns
 * Unit. A field of the wrong type for the kind throws ClassCastException, so kind and fields must
 * be set together.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ProtocolLambda implements BiAction {

    public Object content;

    public int value;

    public Object receiver;

    public final byte kind;

    public ProtocolLambda(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object composerRuntime, Object slotTable) {

        byte kind = this.kind; Unit unit = Unit.INSTANCE;

        // Only kinds 4 and 5 read slotTable, unboxing it as int flags, so a null there throws
        // NullPointerException; every other kind ignores it.
        switch (kind) {

            case 0: {

                PolicyKind policyKind = (PolicyKind)this.receiver; int n = this.value; ContentBlock contentBlock = (ContentBlock)this.content; ah0 composer = (ah0)composerRuntime;

                // Passes the fixed 433 through spreadBits instead of a stored value; the stored
                // value is an ordinary argument here.
                policyKind.localizeContent(n, contentBlock, (Composer) composer, ComposeVectorUtils.spreadBits(433));

                return unit;

            }

            case 1: {

                ContentBlock block = (ContentBlock)this.content; Object target = this.receiver; int n3 = this.value; ah0 composer2 = (ah0)composerRuntime;

                // Ors 1 into the result of spreadBits, while kinds 2 and 3 and the default or 1
                // into the stored value before spreading it.
                block.g(target, composer2, ComposeVectorUtils.spreadBits(n3) | 1);

                return unit;

            }

            case 2: {

                ProvidedLocal providedValue = (ProvidedLocal)this.receiver; ContentBlock contentBlock2 = (ContentBlock)this.content; int n5 = this.value; ah0 composer3 = (ah0)composerRuntime;

                ColorUtils.g(providedValue, contentBlock2, composer3, ComposeVectorUtils.spreadBits(n5 | 1));

                return unit;

            }

            case 3: {

                // Here receiver holds an array and content a BiAction, unlike the single
                // ProvidedLocal and ContentBlock of kind 2.
                ProvidedLocal[] providedValues = (ProvidedLocal[])this.receiver; BiAction block = (BiAction)this.content; int n7 = this.value; ah0 composer4 = (ah0)composerRuntime;

                ColorUtils.h(providedValues, block, composer4, ComposeVectorUtils.spreadBits(n7 | 1));

                return unit;

            }

            case 4: {

                ArrayList selectableList = (ArrayList)this.receiver; int position = this.value; ContentBlock selectableBlock = (ContentBlock)this.content; ah0 composerValue = (ah0)composerRuntime; int truncated = (Integer)slotTable;

                // Runs the body only when O returns true for bit 0 of the flags and for whether
                // the low two bits differ from 2, and otherwise calls R. For flags 2 that is (0,
                // false); for flags 3 it is (1, true).
                if (composerValue.O((truncated & 1), (truncated & 3) != 2)) {

                    Object obj = CollectionUtils.r0(position, selectableList);

                    // Both branches open with X, each with its own key, and share the single
                    // p(false) below, so the calls stay paired whichever branch runs.
                    if (obj == null) { composerValue.X(1541683240); } else { composerValue.X(1541683241); selectableBlock.c(obj, composerValue, 0); }

                    composerValue.p(false);

                } else { composerValue.R(); }

                return unit;

            }

            case 5: {

                rx0 composedContent = (rx0)this.receiver; int index = this.value; Object elementItem = this.content; ah0 hostComposer = (ah0)composerRuntime; int dirtyFlags = (Integer)slotTable;

                if (hostComposer.O((dirtyFlags & 1), (dirtyFlags & 3) != 2)) {

                    composedContent.d(index, elementItem, hostComposer, 0);

                } else { hostComposer.R(); }

                return unit;

            }

            case 6: {

                vy0 iconBlock = (vy0)this.receiver; int colorSlot = this.value; Object tintSource = this.content; ah0 tintComposer = (ah0)composerRuntime;

                iconBlock.d(colorSlot, tintSource, tintComposer, ComposeVectorUtils.spreadBits(1));

                return unit;

            }

            case 7: {

                xn1 pageItem = (xn1)this.receiver; int indicator = this.value; Object state = this.content; ah0 pageComposer = (ah0)composerRuntime;

                pageItem.d(indicator, state, pageComposer, ComposeVectorUtils.spreadBits(1));

                return unit;

            }

            case 8: {

                Integer levelValue = (Integer)this.receiver; int tone = this.value; Action onSelect = (Action)this.content; ah0 levelComposer = (ah0)composerRuntime;

                // receiver arrives as a boxed Integer and is passed unchanged, with value as the
                // next argument.
                ComposeHelpers2.t(levelValue, tone, onSelect, levelComposer, ComposeVectorUtils.spreadBits(1));

                return unit;

            }

            case 9: {

                jp blockItem = (jp)this.receiver; int countValue = this.value; ContentBlock blockContent = (ContentBlock)this.content; ah0 blockComposer = (ah0)composerRuntime;

                TagBase.a(blockItem, countValue, blockContent, blockComposer, ComposeVectorUtils.spreadBits(385));

                return unit;

            }

            // Catches kind 10 and any kind without its own case.
            default: {

                at2 stateItem = (at2)this.receiver; Object hostState = this.content; int idValue = this.value; ah0 stateComposer = (ah0)composerRuntime;

                stateItem.a(hostState, stateComposer, ComposeVectorUtils.spreadBits(idValue | 1));

                return unit;

            }

        }

    }

}
