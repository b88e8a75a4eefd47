package unnamed;

/**
 * Forwards each of the four size queries to the IntProvider that delegate.getValue() returns,
 * resolving it again on every call. The cast fails if the holder yields anything other than an
 * IntProvider.
 */
public final class LazyIntProviderDelegate implements IntProvider {
    public LazyHolder delegate;

    @Override
    public final int measureWidth(DensityScope scope) {
        return ((IntProvider) this.delegate.getValue()).measureWidth(scope);
    }

    @Override
    public final int measureHeight(DensityScope scope) {
        return ((IntProvider) this.delegate.getValue()).measureHeight(scope);
    }

    @Override
    public final int layoutWidth(DensityScope scope, vv0 layoutDirection) {
        return ((IntProvider) this.delegate.getValue()).layoutWidth(scope, layoutDirection);
    }

    @Override
    public final int layoutHeight(DensityScope scope, vv0 layoutDirection) {
        return ((IntProvider) this.delegate.getValue()).layoutHeight(scope, layoutDirection);
    }
}
