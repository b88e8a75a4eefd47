/*
 * Builds a dialog body as a two-argument callback: it reads the public fields, emits one layout
 * node holding text chosen from the flags, then a second node holding one or two buttons, and
 * returns Unit. The caller sets the fields before each invoke; nothing is cached between calls.
 * Every startReplaceGroup and startReusableNode is matched by an end call on every branch, so the
 * composer's group stack stays balanced.
 */
package unnamed;

public final class AlertDialogContent implements SuspendFunction2 {
    /**
     * When false, the text area shows one fixed resource string and a single confirm button.
     */
    public boolean showLoading;

    public boolean hasTitleOverride;

    /**
     * Dereferenced with length() when hasTitleOverride is true, or when showTitle is true and no
     * override or subtitle applies, so it must be non-null in those cases.
     */
    public String titleText;

    public String subtitleText;

    public boolean showTitle;

    public String messageText;

    /**
     * Only read in the button row, where true forces the single-button layout even while
     * showLoading is true.
     */
    public boolean isDismissDisabled;

    public Producer onConfirm;

    public Producer onDismiss;

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer2 = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        // Gets bit 0 of the flags and whether the low two bits differ from 2; for flags 2 that is
        // 0 and false. When the check fails, skipToGroupEnd keeps the prior output.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            NoopModifier noopModifier = NoopModifier.instance;
            // Of the four padding values, only the fourth, 12, is non-zero.
            Modifier padding = ComposeComponents.padding(ColorHelper.withAlpha(noopModifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7);
            Brush brush = BrushFactory.create(ComposeHelpers2.rememberScrollFlingBehavior(6.0f), PolicyKind.horizontalStart, composer2, 6);
            // The key hash, local map and modifier are taken before the node starts, then written
            // to it through the setters below.
            int rememberCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ValueEquality.materialize(composer2, padding);
            composer2.startReusableNode();
            // On first composition a node is created; on later ones the existing node is reused,
            // so the setters update it in place.
            if (composer2.inserting) {
                composer2.createNode();
            } else {
                composer2.useNode();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.measurePolicySetter, composer2, brush);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.localMapSetter, composer2, localMap);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.keyHashSetter, composer2, rememberCompositeKeyHash);
            ComposeVectorUtils.provideDefaultHolder(composer2);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.modifierSetter, composer2, materialized);
            // Three text cases follow when loading: an override title, a subtitle, or an optional
            // title plus the message.
            if (!this.showLoading) {
                composer2.startReplaceGroup(-1642739227);
                Invalidator.text(ComposeVectorUtils.stringResource(2131362096, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1642629394);
                if (this.hasTitleOverride) {
                    composer2.startReplaceGroup(1055391756);
                    composer2.startReplaceGroup(1055392282);
                    String str = this.titleText;
                    // An empty override title falls back to a resource string; a non-empty one is
                    // shown as is.
                    String stringResource = str.length() == 0 ? ComposeVectorUtils.stringResource(2131362117, composer2) : str;
                    composer2.end(false);
                    Invalidator.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    composer2.end(false);
                } else if (this.subtitleText != null) {
                    composer2.startReplaceGroup(1055404108);
                    // The subtitle is wrapped in full-width parentheses, so "abc" becomes "（abc）"
                    // before formatting.
                    Invalidator.text(ComposeVectorUtils.formattedStringResource(2131362099, new Object[]{"（" + this.subtitleText + "）"}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(-1642112407);
                    String str2 = this.messageText;
                    // Both branches open a group so the single end below balances either way; the
                    // message is shown in both cases.
                    if (this.showTitle && this.titleText.length() > 0) {
                        composer2.startReplaceGroup(1055409273);
                        Invalidator.text(this.titleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startReplaceGroup(-1642034566);
                    }
                    composer2.end(false);
                    Invalidator.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    composer2.end(false);
                }
                // Closes the group opened for the loading case.
                composer2.end(false);
            }
            // Passing true closes the first reusable node.
            composer2.end(true);
            Modifier rowModifier = ColorHelper.withAlpha(noopModifier, 1.0f);
            RowMeasurePolicy shape = ShapeFactory.create(ComposeHelpers2.rememberScrollFlingBehavior(8.0f), PolicyKind.verticalTop, composer2, 6);
            int rememberCompositeKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ValueEquality.materialize(composer2, rowModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode();
            } else {
                composer2.useNode();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.measurePolicySetter, composer2, shape);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.localMapSetter, composer2, localMap2);
            Hashing.applyCompositeKeyHash(rememberCompositeKeyHash2, composer2, PolicyKind.keyHashSetter, composer2);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.modifierSetter, composer2, materialized2);
            // Two buttons appear only while loading and dismiss is allowed; each carries weight 1,
            // so they split the row evenly.
            if (!this.showLoading || this.isDismissDisabled) {
                composer2.startReplaceGroup(-869356244);
                IconUtils.drawIcon(ComposeVectorUtils.stringResource(2131361852, composer2), this.onConfirm, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, ButtonStyles.defaultStyle(composer2), null, null, composer2, 0, 3960);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-869937990);
                IconUtils.drawIcon(ComposeVectorUtils.stringResource(2131361852, composer2), this.onConfirm, new WeightModifier(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer2, 0, 4088);
                // The dismiss label's resource follows showTitle, and the fourth argument is false
                // whenever hasTitleOverride is true.
                IconUtils.drawIcon(Hashing.resolveIcon(composer2, this.showTitle ? -166601853 : -166600348, this.showTitle ? 2131362110 : 2131362118, composer2, false), this.onDismiss, new WeightModifier(1.0f, true), !this.hasTitleOverride, 0.0f, 0.0f, 0.0f, ButtonStyles.defaultStyle(composer2), null, null, composer2, 0, 3952);
                composer2.end(false);
            }
            // Closes the button row node.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
