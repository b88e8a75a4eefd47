package unnamed;

/**
 * One page of the main screen's route stack, by its route: the headphones' page (PrimaryRoute,
 * titled with their name), the module's settings (SecondaryRoute), the app picker
 * (TertiaryRoute) and the about page (QuaternaryRoute), each with the way back. The pages get the
 * headset state, its handlers and the UI preferences; RoutePages holds the bodies of pages 2-4.
 */
public final class ItemState implements ChoiceAction {
    public MutableStateHolder keyState;
    public DetailActions holder;
    public MutableStateHolder countState;
    public long frameTime;
    public MutableStateHolder alphaState;
    public Action alphaAction;
    public MutableStateHolder offsetState;
    public Action offsetAction;
    public MutableStateHolder sizeState;
    public Action sizeAction;
    public MutableStateHolder scaleState;
    public Action scaleAction;
    public MutableStateHolder rotationState;
    public Action rotationAction;
    public Action pivotAction;
    public MutableStateHolder pivotState;
    public Action colorAction;
    public MutableStateHolder colorState;
    public Action clipAction;
    public MutableStateHolder clipState;
    public Action paddingAction;
    public MutableStateHolder paddingState;

    @Override
    public Object invoke(Object route, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int page = route == PrimaryRoute.instance || route instanceof DetailRoute ? 1 : route == SecondaryRoute.instance ? 2 : route == TertiaryRoute.instance ? 3 : 4;
        String title;
        if (page == 1) {
            HeadsetStateSnapshot headset = (HeadsetStateSnapshot) keyState.getValue();
            title = route instanceof DetailRoute sub ? ComposeSupport.stringResource(sub.title, composer)
                    : headset.deviceName != null ? headset.deviceName : headset.deviceAddress;
        } else {
            title = ComposeSupport.stringResource(page == 2 ? R.string.page_settings : page == 3 ? R.string.page_apps : R.string.page_about, composer);
        }
        LayoutNode node = composer.startWidget("Page");
        node.text = title;
        if (page != 1) RoutePages.render(page, this, composer);
        FlagResetAction back = new FlagResetAction((byte) page);
        back.state = countState;
        Buttons.button(ComposeSupport.stringResource(R.string.page_back, composer), back, NoopModifier.instance, true, 0f, 0f, 0f,
                null, null, null, composer, 0, 0);
        if (page == 1) DevicePage.show((PageRoute) route, keyState, holder, countState, frameTime, composer);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
