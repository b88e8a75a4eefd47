package unnamed;

/** Stand-in for a disposable effect's result that captures nothing (R8's merged lambda, kind 4): disposing it has nothing to undo. */
public final class DispatchTask1 implements DisposableEffectResult {
    public final byte kind;

    public DispatchTask1(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
