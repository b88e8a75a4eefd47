/*
 * Two-argument callback that renders through ComposeRenderer using the stored id, time and flags
 * and returns Unit; the second argument is not read.
 */
package unnamed;

public final class MatchCallback implements Function2 {
    public final byte variant;
    /**
     * id, timeMillis and flags must be set before invoke, since they are passed straight to
     * ComposeRenderer.apply.
     */
    public int id;
    public long timeMillis;
    public int flags;

    public MatchCallback(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (variant) {
            default:
                Composer currentComposer = (Composer) composer;

                // Bit 1 is forced on in flags before ComposeVectorUtils.spreadBits transforms it,
                // so the renderer always receives that bit set.
                ComposeRenderer.apply(id, timeMillis, currentComposer, ComposeVectorUtils.spreadBits(flags | 1));
                return Unit.INSTANCE;

            case 0:
                currentComposer = (Composer) composer;

                ComposeRenderer.apply(id, timeMillis, currentComposer, ComposeVectorUtils.spreadBits(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
