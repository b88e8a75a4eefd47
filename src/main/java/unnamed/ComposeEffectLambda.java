/*
 * Composable body that takes insets, a composer and change flags, and shows a detail screen
 * centred on the screen. When rendering, it copies every captured value plus the insets into a new
 * DetailContent. It wraps that content in a composer-keyed lambda and places it with center
 * alignment. When the composer says this group can be skipped, nothing is built.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeEffectLambda implements ChoiceAction {
    public long packedValue;
    public ScreenState screenState;
    public boolean firstFlag;
    public Dp spacing;
    public String firstText;
    public HeadsetStateSnapshot snapshot;
    public DetailActions actions;
    public MutableStateHolder firstState;
    public ListScrollState listState;
    public EarphonePref preference;
    public boolean secondFlag;
    public String secondText;
    public MutableStateHolder secondState;
    public MutableStateHolder thirdState;
    public MutableStateHolder fourthState;
    public MutableStateHolder fifthState;
    public MutableStateHolder sixthState;

    @Override
    public final Object invoke(Object insetsValue, Object composerValue, Object flagsValue) {
        InsetValues insets = (InsetValues) insetsValue;
        ComposeScope composer = (ComposeScope) composerValue;
        int intValue = (Integer) flagsValue;
        // Only when neither insets bit (2 or 4) is set yet does it ask the composer whether the
        // insets changed, marking 4 for changed and 2 for unchanged; for example, incoming flags 0
        // with unchanged insets become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.hasChanged(insets) ? 4 : 2;
        }
        // The second argument is false only when the masked bits equal 18 (bit 2 and bit 16 set,
        // bit 1 clear); flags 2 from the example give 2 & 0x13 = 2, so it is true.
        if (composer.shouldRender(intValue & 1, (intValue & 0x13) != 18)) {
            BiasAlignment alignment = PolicyKind.center;
            DetailContent content = new DetailContent();
            content.packedValue = this.packedValue;
            content.screenState = this.screenState;
            content.firstFlag = this.firstFlag;
            content.insets = insets;
            content.spacing = this.spacing;
            content.firstText = this.firstText;
            content.snapshot = this.snapshot;
            content.actions = this.actions;
            content.firstState = this.firstState;
            content.listState = this.listState;
            content.preference = this.preference;
            content.secondFlag = this.secondFlag;
            content.secondText = this.secondText;
            content.secondState = this.secondState;
            content.thirdState = this.thirdState;
            content.fourthState = this.fourthState;
            content.fifthState = this.fifthState;
            content.sixthState = this.sixthState;
            // The fence keeps the field stores above from being reordered after the store that
            // hands the content to the lambda.
            VarHandle.storeStoreFence();
            Layouts.place(alignment, ComposeUtil.lambda(467010528, content, composer), composer, 54);
        } else {
            // A skipped group leaves the content's earlier output in place.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
