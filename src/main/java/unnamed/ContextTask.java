package unnamed;

import android.content.Context;

/**
 * What the main screen's context effect (the command sender's kind 17) leaves to undo when the
 * screen leaves the composition: kind 8 keeps the context; the tree holds no body for its undo.
 */
public final class ContextTask implements DisposableEffectResult {
    public final byte kind;
    public Context context;

    public ContextTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
