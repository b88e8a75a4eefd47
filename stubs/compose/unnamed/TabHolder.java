package unnamed;

/**
 * Stand-in for what an entry-adding effect leaves to undo (kind 10, its entry in tab); the tree
 * holds no body for the undo.
 */
public final class TabHolder implements DisposableEffectResult {
    public final byte kind;
    public TabEntry tab;

    public TabHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
