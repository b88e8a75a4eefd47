package unnamed;

/**
 * Stand-in for Compose UI's FontWeight: the weight of a font, 100 to 900 (400 normal, 500 medium, 600
 * semi-bold). Nothing is drawn here, so a text only keeps it.
 */
public final class FontWeightValue implements FontWeights, TextWeight, TextWeights, SessionListener {
    public static final FontWeightValue defaultWeight = of(400), labelWeight = of(500), headlineWeight = of(600);

    public int value;

    static FontWeightValue of(int value) {
        FontWeightValue weight = new FontWeightValue();
        weight.value = value;
        return weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue that && value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
