package unnamed;

/**
 * The composable lambda ComposeComponents.ContentHost shows before there is any content: empty.
 */
public final class ScreenContents {
    public static final ComposableLambdaImpl placeholder = new ComposableLambdaImpl(-1, false,
            (BiAction) (composer, changed) -> Unit.INSTANCE);

    private ScreenContents() {
    }
}
