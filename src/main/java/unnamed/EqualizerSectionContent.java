/*
 * Runs the equalizer section's content lambda when the composer asks for it, and otherwise skips
 * the section's group.
 */
package unnamed;

/**
 * The content of TagBase.EqualizerSection's locals provider (kind 7): the section's content (e).
 */
public final class EqualizerSectionContent implements BiAction {
    public final byte kind;
    public Object e;

    public EqualizerSectionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Invokes the content with changed flags 0 only when shouldExecute agrees; otherwise
        // skipToGroupEnd moves past the group.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            ((kotlin.jvm.functions.Function2) e).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
