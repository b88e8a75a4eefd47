package unnamed;

/**
 * The headphones' page's body (ComposeEffectLambda's): the list of the page's sections, built by
 * NotificationBinder from the published state, the handlers and the app's visibility config. The
 * remembered states hold the page's pending confirmations and choices.
 */
public final class DetailContent implements ChoiceAction {
    public long packedValue;
    public ScreenState screenState;
    public boolean firstFlag;
    public InsetValues insets;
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
    public Object invoke(Object scope, Object composer, Object changed) {
        NotificationBinder sections = new NotificationBinder((byte) 0);
        sections.snapshot = snapshot;
        sections.actions = actions;
        sections.visibility = RemoteConfigStore.currentConfig().visibility;
        sections.value = spacing != null ? spacing.value : 24.0F;
        Widgets.intervalColumn(NoopModifier.instance, sections, composer);
        return Unit.INSTANCE;
    }
}
