/*
 * Calls Controls.render again with the stored checked state, callback, modifier, colors, enabled
 * flag and defaults, passing the composer cast to ComposeContext.
 */
package unnamed;

/** Re-invokes [Controls.render] with the captured arguments. */
public final class CallbackInvoker implements TwoArgFunction {
    public boolean checked;
    public Action onChange;
    public ModifierChain modifier;
    public StyleSet colors;
    public boolean enabled;
    public int changed;
    public byte defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        boolean checked = this.checked;
        Action onChange = this.onChange;
        ModifierChain modifier = this.modifier;
        StyleSet colors = this.colors;
        boolean enabled = this.enabled;
        int changed = this.changed;
        byte defaults = this.defaults;
        ComposeContext context = (ComposeContext) composer;
        // changedFlags is ignored; the stored changed value with bit 0 set goes through
        // ChangedFlags.update instead.
        Controls.render(checked, onChange, modifier, colors, enabled, context, ChangedFlags.update(changed | 1),
                defaults);
        return UnitValue.INSTANCE;
    }
}
