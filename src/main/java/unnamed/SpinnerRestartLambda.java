package unnamed;

/** BundleUtils' restart block of loadingSpinner: composes it again with its last arguments. */
public final class SpinnerRestartLambda implements BiAction {
    public Modifier first;
    public long second;
    public float third;
    public float fourth;
    public float fifth;

    @Override
    public Object invoke(Object composer, Object changed) {
        BundleUtils.loadingSpinner(first, second, third, fourth, fifth, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
