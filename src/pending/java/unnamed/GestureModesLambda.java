package unnamed;

/**
 * ReflectiveHookAdapter's kind 5, moved out of it: a gesture operation's allowed modes, for the
 * gesture list of another version (ListItemsContent's); it waits with NoiseControlUtils.getAllowedModes.
 */
public final class GestureModesLambda implements Action {
    public final byte kind;

    public GestureModesLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object anyParameter) {
        switch (this.kind) {
            case 5:
            default:
                return NoiseControlUtils.getAllowedModes(((GestureOperationAction)anyParameter).function);
        }
    }
}
