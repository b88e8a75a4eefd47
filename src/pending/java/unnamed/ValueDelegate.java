/*
 * Exposes the value of source.state as the current value, and only for the default state key.
 */
package unnamed;

public final class ValueDelegate extends Invalidator {

    public SourceHolder source;

    @Override
    public final boolean isKeyOf(StateKey key) {
        // getClass throws NullPointerException when source is null, before the key test runs.
        source.getClass();
        return key == BlendModeUtils.defaultKey;
    }

    @Override
    public final Object readCurrent() {
        StateKey key = ComposeComponents.DEFAULT_HOLDER;
        this.source.getClass();
        if (key != BlendModeUtils.defaultKey) {
            Preconditions.check("Check failed.");
        }
        return this.source.state.getValue();
    }
}
