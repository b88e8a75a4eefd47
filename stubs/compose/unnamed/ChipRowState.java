package unnamed;

/**
 * Compose foundation's rememberLazyListState as the log list calls it: one state, remembered at its
 * place in the composition.
 */
public final class ChipRowState {
    private ChipRowState() {
    }

    public static HolderState remember(ah0 composer) {
        Composer slots = (Composer) composer;
        Object state = slots.rememberedValue();
        if (state == EmptySlot.INSTANCE) {
            state = new HolderState();
            slots.updateRememberedValue(state);
        }
        return (HolderState) state;
    }
}
