/*
 * Counter whose kind picks the target field: kind 0 adjusts a ComposerState's childrenComposing,
 * and any other kind adjusts a CounterTarget's nestingLevel.
 */
package unnamed;

public final class Counter2 {
    /**
     * Must hold the type that kind expects before either method runs, or the cast fails.
     */
    public Object target;
    public final byte kind;

    public Counter2(byte kind) {
        this.kind = kind;
    }

    public final void decrement() {
        switch (kind) {
            case 0:
                ((ComposerState) target).childrenComposing--;
                break;
            default:
                ((CounterTarget) target).nestingLevel--;
                break;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
                ((ComposerState) target).childrenComposing++;
                break;
            default:
                ((CounterTarget) target).nestingLevel++;
                break;
        }
    }
}
