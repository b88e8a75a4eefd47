/*
 * Two-argument composable lambda whose kind byte selects one of ten ways to run the captured body
 * with a Composer and a boxed change mask. Kinds 1, 2, 3, 6 and 7 run the body with mask 0 or skip
 * the group. Kinds 8 and default do the same but pass a fixed scope object first. Kind 0 wraps the
 * body in a new layout node with top-start alignment and fills that node's slots before running
 * it. Kinds 4 and 5 ignore the incoming mask and hand the body to other helpers with a mask built
 * from 7.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContent implements SuspendFunction2 {
    public ContentBlock body;
    public final byte kind;

    public ScreenContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Every kind dereferences body, so it must be set before the first invoke.
        ContentBlock contentBlock = this.body;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only bits 0 and 1 of the mask matter here. A mask of 2 gives 2 & 3 == 2, making
                // the second argument false, while 3 gives true. When shouldExecute declines, the
                // group is skipped instead of running the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CompositionLocalMap compositionLocalMap = ColorHelper.DEFAULT_LOCALS;
                    AlignmentHolder createAlignment = ResourceHelpers.createAlignment(PolicyKind.topStart, false);
                    // The composition key is folded to an int with Long.hashCode and stored in the
                    // node's hash slot below.
                    int hashCode = Long.hashCode(composer.compositionKey);
                    CompositionLocal currentLocal = composer.getCompositionLocals();
                    Modifier createModifier = ValueEquality.createModifier(composer, compositionLocalMap);
                    DefaultsHolder.DEFAULTS.getClass();
                    // The node group must be started before the node is inserted or reused, and
                    // endGroup(true) closes it after the body runs. Dropping either end would
                    // unbalance the composer.
                    composer.startNodeGroup();
                    // A new node is created while inserting; on recomposition, the existing node
                    // at this position is reused.
                    if (composer.inserting) {
                        composer.insertNode();
                    } else {
                        composer.reuseNode();
                    }
                    // The slots are filled only after the node exists, in this order: alignment,
                    // locals, hash, default holder, then modifier.
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.alignmentSlot, composer, createAlignment);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.localsSlot, composer, currentLocal);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.hashSlot, composer, hashCode);
                    ComposeVectorUtils.provideDefaultHolder(composer);
                    ComposeVectorUtils.updateRememberedValue(PolicyKind.modifierSlot, composer, createModifier);
                    // The body gets mask 0 here and in the plain kinds.
                    contentBlock.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    contentBlock.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    contentBlock.invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    contentBlock.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValueEquality.invokeSpreadBody(contentBlock, composer5, ComposeVectorUtils.spreadBits(7));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                IconUtils.renderSpreadBody(contentBlock, composer6, ComposeVectorUtils.spreadBits(7));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    contentBlock.invoke(composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    contentBlock.invoke(composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Kinds 8 and default pass a fixed INSTANCE first, ContentKey and ContentState
                    // respectively, so the body runs as a three-argument block.
                    contentBlock.invoke(ContentKey.INSTANCE, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer10 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    contentBlock.invoke(ContentState.INSTANCE, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
