package unnamed;

/**
 * The multipoint page's description (DeviceSectionsContent's): while the headphones are in pairing
 * mode, how to pair another device; otherwise, when shown, what multipoint does.
 */
public final class DescriptionContent implements ChoiceAction {
    public boolean isPairing;
    public boolean showDescription;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (isPairing || showDescription) {
            TextKt.Text(ComposeSupport.stringResource(isPairing ? R.string.multipoint_pairing_hint : R.string.multipoint_description, c),
                    NoopModifier.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
