package unnamed;

/**
 * Stand-in for Compose foundation's LayoutWeightElement: a row or column child's share of the space
 * left (weight), and whether it fills that share. Nothing is measured here, so it only keeps them.
 */
public final class WeightModifier implements ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
