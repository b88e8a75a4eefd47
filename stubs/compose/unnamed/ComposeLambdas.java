package unnamed;

/**
 * Stand-in for Compose functions that the screens call under this facade's names: the remembered
 * composable lambda (rememberComposableLambda).
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambdaImpl lambdaOf(int key, Object block, Object composer) {
        return ComposableLambdaImpl.remember(key, true, block, (Composer) composer);
    }
}
