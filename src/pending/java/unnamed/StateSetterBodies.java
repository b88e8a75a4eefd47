package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Kinds 5, 8, 10, 11 and 12 of StateSetterAction (a dismiss action, a fill, a packed value and
 * window bounds kept in target), which no job reaches yet.
 */
public final class StateSetterBodies implements Action {
    public MutableStateHolder target;
    public final byte kind;

    public StateSetterBodies(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                ModifierScope scope = (ModifierScope) obj;
                ActionRunner runner = new ActionRunner((byte) 5);
                runner.state = this.target;
                VarHandle.storeStoreFence();
                PropertyRef[] properties = ModifierUtils.properties;
                // The accessibility action is labelled "Dismiss", and its runner holds the same
                // target state.
                scope.set(SemanticsKeys.dismiss, new AccessibilityActionInfo("Dismiss", runner));
                return Unit.INSTANCE;
            case 8:
                DrawHelpers.fill((DrawHelpers) obj, ((PackedColor) this.target.getValue()).value, 0L, 0.0f, 0, 126);
                return Unit.INSTANCE;
            case 10:
                this.target.setValue(PackedValue.of(((PackedValue) obj).raw));
                return Unit.INSTANCE;
            case 11:
                TransformSource parent = ((TransformSource) obj).parentCoordinates();
                if (parent != null) {
                    long position = parent.toWindow(0L);
                    // position packs two float bit patterns: x in the high word, y in the low word
                    int yBits = (int) (position & 4294967295L);
                    int xBits = (int) (position >> 32);
                    // Example: bits 0x41200000 (10.0f) and 0x42C80000 (100.0f) give x 10 and y
                    // 100. size packs width and height as ints, so 200 by 50 yields BoundsRect(10,
                    // 100, 210, 150). Fractions are truncated toward zero.
                    this.target.setValue(new BoundsRect((int) Float.intBitsToFloat(xBits), (int) Float.intBitsToFloat(yBits), (int) Float.intBitsToFloat(xBits) + (int) (parent.size() >> 32), (int) Float.intBitsToFloat(yBits) + (int) (4294967295L & parent.size())));
                    return Unit.INSTANCE;
                }
                // With no parent, the stored rect is left unchanged.
                return Unit.INSTANCE;
            default:
                TransformSource transformSource = (TransformSource) obj;
                this.target.setValue(Offset2.of(transformSource.toWindow(0L)));
                return Unit.INSTANCE;
        }
    }
}
