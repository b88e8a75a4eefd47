package unnamed;

/**
 * Stand-in for Compose runtime's ComposableLambdaImpl: a composable lambda as Compose keeps it,
 * with its group key, whether the composition tracks it, and the block it runs. Invoking it runs
 * the block inside a group of its key; the composer is the argument before the changed flags.
 */
public final class ComposableLambdaImpl implements BiAction, ChoiceAction, QuadFunction, ComposableLambdaN, ContentBlock {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda: the lambda of this position, made once and given the newest block. */
    public static ComposableLambdaImpl remember(int key, boolean tracked, Object block, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = new ComposableLambdaImpl(key, tracked, block);
            composer.updateRememberedValue(slot);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) slot;
        lambda.block = block;
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(first, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(first, second, composer, changed);
        ((Composer) composer).endReplaceGroup();
        return result;
    }

    public Object invokeWith(Object first, Object second, Object composer, int changed) {
        return invoke(first, second, composer, changed);
    }
}
