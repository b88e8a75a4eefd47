package unnamed;

import dev.ixderen.IxdeRenApp;

/**
 * What a disposable effect leaves behind (kind 11: the popup's module service listener, target):
 * disposing it takes the listener off IxdeRenApp's listeners.
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final byte kind;
    public Object target;

    public DisposeHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        IxdeRenApp.listeners.remove(target);
    }
}
