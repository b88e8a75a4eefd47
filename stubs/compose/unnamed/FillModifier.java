package unnamed;

/**
 * Compose foundation's fill modifier under the name some screens read it by (FillElement is it).
 */
public interface FillModifier extends Modifier {
}
