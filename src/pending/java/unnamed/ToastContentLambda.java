/*
 * Composable body for a text field. Given a composer and changed flags, it builds a modifier chain
 * and hands it, with a decoration lambda, to a box. It sizes the height from the layout pass,
 * optionally adds line limits and remembers a state reader keyed on the layout pass. It also
 * tracks the selection to pick a handle offset and chooses a cursor or selection handle by handle
 * kind. Every field is copied into a local before use.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ToastContentLambda implements SuspendFunction2 {
    public TextStyleSpec textStyle;
    public LayoutPass layoutPass;
    public boolean singleLine;
    public int maxLines;
    public boolean applyLineLimits;
    public SelectionController selectionController;
    public TextFieldValueSnapshot textValue;
    public ErrorReporter errorReporter;
    public jc1 leadingModifier;
    public jc1 innerModifier;
    public jc1 styledModifier;
    public jc1 trailingModifier;
    public ScrollStateHolder scrollState;
    public so2 sliderState;
    public boolean enabled;
    public DecorationSpec decoration;
    public CursorBrush cursorBrush;
    public Action onAction;
    public KeyActions keyActions;
    public DensityScope densityScope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyleSpec textStyle = this.textStyle;
        LayoutPass layoutPass = this.layoutPass;
        // Kept as 1 or 0 for validateLineLimits and for the check below.
        int singleLine = this.singleLine ? 1 : 0;
        int maxLines = this.maxLines;
        boolean applyLineLimits = this.applyLineLimits;
        SelectionController selectionController = this.selectionController;
        TextFieldValueSnapshot textValue = this.textValue;
        // textValue is dereferenced here, before the composer check, so it must be non-null even
        // when the body is skipped.
        long selection = textValue.selection;
        ErrorReporter errorReporter = this.errorReporter;
        jc1 leadingModifier = this.leadingModifier;
        jc1 innerModifier = this.innerModifier;
        jc1 styledModifier = this.styledModifier;
        jc1 trailingModifier = this.trailingModifier;
        ScrollStateHolder scrollState = this.scrollState;
        so2 sliderState = this.sliderState;
        boolean enabled = this.enabled;
        DecorationSpec decoration = this.decoration;
        CursorBrush cursorBrush = this.cursorBrush;
        Action onAction = this.onAction;
        KeyActions keyActions = this.keyActions;
        DensityScope densityScope = this.densityScope;
        ah0 composer = (ah0) obj;
        int changed = (Integer) obj2;
        // True unless the low two bits of the flags equal 2: for example, 2 gives false and 3
        // gives true. When false, R is called instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            float minHeight = ((h30) layoutPass.heightState.getValue()).d;
            // When h30.c(minHeight, 0) holds, the maximum becomes NaN. Otherwise the measured
            // height is used as both the minimum and the maximum.
            float maxHeight = h30.c(minHeight, 0.0F) ? Float.NaN : minHeight;
            jc1 modifier = SizeModifiers.heightIn(NoopModifier.instance, minHeight, maxHeight);
            ComposeUtils.validateLineLimits(singleLine, maxLines);
            // Line limits are skipped in the single-line, Integer.MAX_VALUE case and whenever
            // applyLineLimits is false.
            if ((singleLine != 1 || maxLines != Integer.MAX_VALUE) && applyLineLimits) {
                LineLimitsModifier lineLimits = new LineLimitsModifier();
                lineLimits.style = textStyle;
                lineLimits.singleLine = singleLine != 0;
                lineLimits.maxLines = maxLines;
                VarHandle.storeStoreFence();
                modifier = modifier.c(lineLimits);
            }
            boolean layoutChanged = composer.h(layoutPass);
            Object remembered = composer.L();
            // A new reader is created and stored only when the layout pass changed or the slot is
            // still empty. Otherwise the remembered reader is reused.
            if (layoutChanged || remembered == EmptySlot.EMPTY) {
                StateReader reader = new StateReader((byte) 10);
                remembered = reader;
                reader.target = layoutPass;
                VarHandle.storeStoreFence();
                composer.h0(remembered);
            }
            pf0 onChange = (pf0) remembered;
            HandleKind handleKind = (HandleKind) selectionController.handleState.getValue();
            int defaultRange = up2.c;
            // The offset is the high 32-bit half of the selection unless it equals the previous
            // high half. In that case it is the low half, and if that also matches, it is up2.g's
            // value. For example, a previous (3,3) and a current (3,7) give 7.
            int offset = (int) (selection >> 32);
            long previousSelection = selectionController.previousSelection;
            if (offset == (int) (previousSelection >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                if (offset == (int) (previousSelection & 0xffffffffL)) {
                    offset = up2.g(selection);
                }
            }
            // Stored after the comparison so the next call compares against this selection.
            selectionController.previousSelection = selection;
            TransformedValue transformed = TextTransforms.transformText(errorReporter, textValue.text);
            int ordinal = handleKind.ordinal();
            jc1 handleModifier;
            // Ordinal 0 gets a selection handle and ordinal 1 a cursor handle. Any other ordinal
            // reports through ErrorReporter and returns null instead of zu2.a.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.report();
                    return null;
                }
                CursorHandleModifier cursorHandle = new CursorHandleModifier();
                handleModifier = cursorHandle;
                cursorHandle.controller = selectionController;
                cursorHandle.offset = offset;
                cursorHandle.transformed = transformed;
                cursorHandle.onChange = onChange;
                VarHandle.storeStoreFence();
            } else {
                SelectionHandleModifier selectionHandle = new SelectionHandleModifier();
                handleModifier = selectionHandle;
                selectionHandle.controller = selectionController;
                selectionHandle.offset = offset;
                selectionHandle.transformed = transformed;
                selectionHandle.onChange = onChange;
                VarHandle.storeStoreFence();
            }
            // The chain order is: wrapped height modifier, handle, leading, inner, then style,
            // styled, trailing and finally scroll.
            jc1 chained = IxdeRenHelpers.withoutBackground(TextFieldModifiers.wrap(modifier)).c(handleModifier).c(leadingModifier).c(innerModifier);
            StyleModifier styleModifier = new StyleModifier();
            styleModifier.style = textStyle;
            VarHandle.storeStoreFence();
            jc1 styled = chained.c(styleModifier).c(styledModifier).c(trailingModifier);
            ScrollModifier scrollModifier = new ScrollModifier();
            // The chained assignment gives the same scroll state to both the scroll modifier and
            // the decoration content.
            ScrollStateHolder appliedScroll = scrollModifier.state = scrollState;
            VarHandle.storeStoreFence();
            jc1 full = styled.c(scrollModifier);
            DecorationContent content = new DecorationContent();
            content.sliderState = sliderState;
            content.layoutPass = layoutPass;
            content.enabled = enabled;
            content.decoration = decoration;
            content.cursorBrush = cursorBrush;
            content.onAction = onAction;
            content.textValue = textValue;
            content.keyActions = keyActions;
            content.densityScope = densityScope;
            content.scrollState = appliedScroll;
            content.maxLines = maxLines;
            VarHandle.storeStoreFence();
            // The box gets the full chain and a lambda built from the decoration content, with 48
            // passed as its flags argument.
            CachedPainter.box(full, ColorUtils.lambda(1412697320, content, composer), composer, 48);
        } else {
            composer.R();
        }
        return zu2.a;
    }
}
