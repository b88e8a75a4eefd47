package unnamed;

/**
 * Stand-in for the theme's palette style as its state keeps it; the scheme factory picks the
 * variant by its ordinal.
 */
public enum oq2 {
    TonalSpot,
    Neutral,
    Vibrant,
    Expressive,
    Rainbow,
    FruitSalad,
    Monochrome,
    Fidelity,
    Content
}
