package unnamed;

/**
 * The fixed first item of a list that SwitchLambda's kind 16 posts (no code creates that kind); the
 * tree holds no body for it, so it composes nothing.
 */
public final class StaticContent {
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(0, false,
            (ChoiceAction) (scope, composer, changed) -> Unit.INSTANCE);
}
