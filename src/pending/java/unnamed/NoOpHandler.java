/*
 * Singleton node element. update only casts its argument to PlaceholderArrangement and changes
 * nothing; equality is identity and hashCode is a fixed constant.
 */
package unnamed;

final class NoOpHandler extends NodeElement2 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.NodeElement2
    public final void update(DrawModifierBase drawModifierBase) {
        PlaceholderArrangement placeholderArrangement = (PlaceholderArrangement) drawModifierBase;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }

    public NoOpHandler() {
    }
}
