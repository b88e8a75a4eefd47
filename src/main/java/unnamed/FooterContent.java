package unnamed;

/**
 * The end of the gestures page (SettingsSectionsBuilder's, kind 0): space of the given height below
 * the last section.
 */
public final class FooterContent implements ChoiceAction {
    public final byte kind;
    public float level;

    public FooterContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BundleUtils.spacer((Composer) composer, SizeModifiers.height(NoopModifier.instance, level));
        return Unit.INSTANCE;
    }
}
