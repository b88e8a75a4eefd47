/*
 * Holds four untyped arguments and a kind byte; invoke casts the arguments to the parameters of
 * one of two composables and calls it with the given composer.
 */
package unnamed;

/**
 * ComposeComponents' restart blocks: kind 1 replays TimeDigitsDisplay, kind 2 CollectionSection,
 * with the arguments of their last call.
 */
public final class RestartLambdas implements BiAction {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public RestartLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 1 takes the CollectionSection branch, so the four fields must hold
        // that function's argument types in order, or a cast throws ClassCastException.
        if (kind == 1) {
            ComposeComponents.TimeDigitsDisplay((String) first, (Integer) second, (IntRange) third, (Action) fourth,
                    (ah0) composer, 1);
        } else {
            ComposeComponents.CollectionSection((Modifier) first, (BroadcastState) second, (SourceHolder) third,
                    (LayoutScope) fourth, (ah0) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
