/*
 * Composes one block from its fields. invoke receives a layout scope, a composer and change flags.
 * When the composer lets the body run, it draws a ContentCall inside an indicator on a colored
 * background; the ContentCall holds every field except enabled, onClick and onChange. It then
 * calls Invalidator.content with a remembered ToggleCallback, which is rebuilt only when visible
 * or onClick change or nothing is remembered yet. The caller sets the fields, and this code only
 * reads them, copying them to locals at the start of each call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ChoiceBlock implements ChoiceAction {
    public ChoiceScope scope;
    public List items;
    public XposedServiceClient theme;
    public boolean visible;
    /**
     * Used twice: as the color argument to ComposeUtils.backgroundColor, and copied into the
     * ContentCall.
     */
    public long timestamp;
    /**
     * Only forwarded to Invalidator.content, never to the ContentCall.
     */
    public boolean enabled;
    public boolean expanded;
    public boolean selected;
    /**
     * Not called here; it is stored in the remembered ToggleCallback together with visible.
     */
    public Producer onClick;
    /**
     * Passed straight to Invalidator.content.
     */
    public Action onChange;
    public int index;
    public Producer firstProducer;
    public Producer secondProducer;
    public Producer thirdProducer;
    public MutableStateHolder firstState;
    public MutableStateHolder secondState;
    public Producer fourthProducer;
    public ContentBlock contentBlock;
    public MutableStateHolder fifthState;
    public Action firstAction;
    public Action secondAction;
    public MutableStateHolder sixthState;
    public Action thirdAction;
    public Action titleAction;
    public MutableStateHolder titleState;
    public MutableStateHolder subtitleState;
    public Action subtitleAction;
    public MutableStateHolder iconState;
    public Action iconAction;
    public Producer colorPicker;
    public MutableStateHolder modeState;
    public Action modeAction;
    public MutableStateHolder rangeState;
    public Action rangeAction;
    public MutableStateHolder stepState;
    public Action stepAction;
    public MutableStateHolder sizeState;
    public Action sizeAction;
    public MutableStateHolder weightState;
    public Action weightAction;
    public MutableStateHolder alignState;
    public Action alignAction;
    public MutableStateHolder gapState;
    public Action gapAction;
    public MutableStateHolder countState;
    public Action countAction;
    public MutableStateHolder paddingState;
    public Action paddingAction;
    public MutableStateHolder toggleState;
    public Action toggleAction;
    public Producer headerProducer;
    public Producer footerProducer;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each field is read once into a local, so the ContentCall and the remembered callback see
        // the values as they stood at the start of this pass.
        long timestamp = this.timestamp;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        Producer onClick = this.onClick;
        Action onChange = this.onChange;
        ChoiceScope scope = this.scope;
        List items = this.items;
        XposedServiceClient theme = this.theme;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        int index = this.index;
        Producer firstProducer = this.firstProducer;
        Producer secondProducer = this.secondProducer;
        Producer thirdProducer = this.thirdProducer;
        MutableStateHolder firstState = this.firstState;
        MutableStateHolder secondState = this.secondState;
        Producer fourthProducer = this.fourthProducer;
        ContentBlock contentBlock = this.contentBlock;
        MutableStateHolder fifthState = this.fifthState;
        Action firstAction = this.firstAction;
        Action secondAction = this.secondAction;
        MutableStateHolder sixthState = this.sixthState;
        Action thirdAction = this.thirdAction;
        MutableStateHolder titleState = this.titleState;
        Action titleAction = this.titleAction;
        MutableStateHolder subtitleState = this.subtitleState;
        Action subtitleAction = this.subtitleAction;
        MutableStateHolder iconState = this.iconState;
        Action iconAction = this.iconAction;
        Producer colorPicker = this.colorPicker;
        MutableStateHolder toggleState = this.toggleState;
        Action toggleAction = this.toggleAction;
        MutableStateHolder rangeState = this.rangeState;
        Action rangeAction = this.rangeAction;
        MutableStateHolder stepState = this.stepState;
        Action stepAction = this.stepAction;
        MutableStateHolder modeState = this.modeState;
        Action modeAction = this.modeAction;
        MutableStateHolder sizeState = this.sizeState;
        Action sizeAction = this.sizeAction;
        MutableStateHolder weightState = this.weightState;
        Action weightAction = this.weightAction;
        MutableStateHolder alignState = this.alignState;
        Action alignAction = this.alignAction;
        MutableStateHolder paddingState = this.paddingState;
        Action paddingAction = this.paddingAction;
        MutableStateHolder gapState = this.gapState;
        Action gapAction = this.gapAction;
        MutableStateHolder countState = this.countState;
        Action countAction = this.countAction;
        Producer headerProducer = this.headerProducer;
        Producer footerProducer = this.footerProducer;
        // The three untyped arguments must be a LayoutScope, a Composer and an Integer of flags;
        // any other types throw ClassCastException.
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit of mask 6 is set, the composer is asked whether layoutScope changed,
        // and 4 or 2 is merged in. For example, flags 0 with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed((Object) layoutScope) ? 4 : 2;
        }
        // shouldExecute gets bit 1 of the flags and whether the flags masked by 19 differ from 18.
        // Flags 2 give 2, so the test is true; flags 18 give 18, so it is false and the composer
        // decides.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The scope's top padding is increased by 28, so 16 becomes 44, and only the
            // ContentCall receives it.
            float topPadding = layoutScope.topPadding() + ((float) 28);
            Modifier modifier = ColorHelper.baseModifier;
            Modifier backgroundColor = ComposeUtils.backgroundColor(modifier, timestamp, ComposeHelpers2.defaultShape);
            // A new ContentCall is built every time the body runs rather than remembered, so it
            // always carries the current field values.
            ContentCall contentCall = new ContentCall();
            contentCall.scope = scope;
            contentCall.items = items;
            contentCall.theme = theme;
            contentCall.expanded = expanded;
            contentCall.selected = selected;
            contentCall.index = index;
            contentCall.firstProducer = firstProducer;
            contentCall.secondProducer = secondProducer;
            contentCall.thirdProducer = thirdProducer;
            contentCall.firstState = firstState;
            contentCall.topPadding = topPadding;
            contentCall.timestamp = timestamp;
            contentCall.secondState = secondState;
            contentCall.visible = visible;
            contentCall.fourthProducer = fourthProducer;
            contentCall.contentBlock = contentBlock;
            contentCall.fifthState = fifthState;
            contentCall.firstAction = firstAction;
            contentCall.secondAction = secondAction;
            contentCall.sixthState = sixthState;
            contentCall.thirdAction = thirdAction;
            contentCall.titleState = titleState;
            contentCall.titleAction = titleAction;
            contentCall.subtitleState = subtitleState;
            contentCall.subtitleAction = subtitleAction;
            contentCall.iconState = iconState;
            contentCall.iconAction = iconAction;
            contentCall.colorPicker = colorPicker;
            contentCall.toggleState = toggleState;
            contentCall.toggleAction = toggleAction;
            contentCall.rangeState = rangeState;
            contentCall.rangeAction = rangeAction;
            contentCall.stepState = stepState;
            contentCall.stepAction = stepAction;
            contentCall.modeState = modeState;
            contentCall.modeAction = modeAction;
            contentCall.sizeState = sizeState;
            contentCall.sizeAction = sizeAction;
            contentCall.weightState = weightState;
            contentCall.weightAction = weightAction;
            contentCall.alignState = alignState;
            contentCall.alignAction = alignAction;
            contentCall.paddingState = paddingState;
            contentCall.paddingAction = paddingAction;
            contentCall.gapState = gapState;
            contentCall.gapAction = gapAction;
            contentCall.countState = countState;
            contentCall.countAction = countAction;
            contentCall.headerProducer = headerProducer;
            contentCall.footerProducer = footerProducer;
            // The fence orders the writes above before contentCall is handed to rememberLambda.
            VarHandle.storeStoreFence();
            // rememberLambda gets a constant key and contentCall, and showIndicator draws the
            // result within the colored modifier.
            IndicatorKt.showIndicator(backgroundColor, ColorUtils.rememberLambda(-1233330776, contentCall, composer), composer, 48);
            List knownPackages = AppPickerKt.knownPackages;
            // The bitwise | makes both changed checks run on every pass, instead of stopping after
            // the first one that reports a change.
            boolean changed = composer.changedBoolean(visible) | composer.changed((Object) onClick);
            Object remembered = composer.rememberedValue();
            // The EMPTY sentinel marks a slot with nothing remembered yet, so the first pass
            // always builds the callback.
            if (changed || remembered == ComposerSentinel.EMPTY) {
                ToggleCallback toggleCallback = new ToggleCallback((byte) 2);
                toggleCallback.flag = visible;
                toggleCallback.callback = onClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggleCallback);
                remembered = toggleCallback;
            }
            // Invalidator.content receives the remembered callback, not onClick itself, alongside
            // enabled, the known package list and onChange.
            Invalidator.content(enabled, knownPackages, (Producer) remembered, onChange, composer, 0);
        } else {
            // When the body does not run, the composer is told to skip to the end of this group
            // instead.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
