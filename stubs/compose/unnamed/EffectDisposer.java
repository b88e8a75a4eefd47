package unnamed;

/**
 * What a disposable effect leaves to undo: kind 0 unregisters an activity result launcher, kind 1
 * takes a popup off the window.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final byte kind;
    public Object owner;

    public EffectDisposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((ActivityResultLauncherHolder) owner).unregister();
        } else {
            ((PopupLayout) owner).dismiss();
        }
    }
}
