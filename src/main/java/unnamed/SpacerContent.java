package unnamed;

/**
 * Space of the given height at the end of a page's list (DeviceSectionsContent's, kind 1).
 */
public final class SpacerContent implements ChoiceAction {
    public final byte kind;
    public float height;

    public SpacerContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BundleUtils.spacer((Composer) composer, SizeModifiers.height(NoopModifier.instance, height));
        return Unit.INSTANCE;
    }
}
