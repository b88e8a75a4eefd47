/*
 * Holds stored arguments behind the two-argument SuspendFunction2 shape: each invoke forwards the
 * current field values and the supplied Composer to NavigationItems.navigationBarItem and returns
 * Unit.INSTANCE. The public fields must be filled before invoke runs.
 */
package unnamed;

public final class StateUpdateAction implements SuspendFunction2 {
    public Modifier sink;
    public long timestamp;
    public float scale;
    public HorizontalBias mode;
    public float offsetX;
    public float offsetY;
    public boolean enabled;
    public ContentBlock target;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Modifier sink = this.sink;
        long timestamp = this.timestamp;
        float scale = this.scale;
        HorizontalBias mode = this.mode;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        boolean enabled = this.enabled;
        ContentBlock target = this.target;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The second argument is unboxed but ignored. The changed flags always come from the fixed
        // 100663297 through ComposeFlags.updateChangedFlags.
        NavigationItems.navigationBarItem(sink, timestamp, scale, mode, offsetX, offsetY, enabled, target, composer, ComposeFlags.updateChangedFlags(100663297));
        return Unit.INSTANCE;
    }
}
