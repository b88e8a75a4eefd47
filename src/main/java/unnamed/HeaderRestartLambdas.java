package unnamed;

/**
 * Replays ComposeComponents.LabeledHeader (kind 10) with the arguments of its last call.
 */
public final class HeaderRestartLambdas implements BiAction {
    public Modifier first;
    public Action second;
    public String third;

    public HeaderRestartLambdas(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeComponents.LabeledHeader(third, second, first, (ah0) composer, 1);
        return Unit.INSTANCE;
    }
}
