package unnamed;

/**
 * Compose foundation's size modifier under the name some screens read a fill by (FillElement is it).
 */
public interface SizeModifier extends Modifier {
}
