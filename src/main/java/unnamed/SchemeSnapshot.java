/*
 * Mutable holder with no behaviour: a variant, a seed, and paired config, gain-curve, palette and
 * modifier fields.
 */
package unnamed;

public final class SchemeSnapshot {
  public SchemeVariant variant;
  public long seed;
  public kotlinx.coroutines.CoroutineScope configA;
  public SecondaryConfig configB;
  public GainCurveSpec colorPrimary;
  public GainCurveSpec colorSecondary;
  public PaletteSpec paletteA;
  public PaletteSpec paletteB;
  public Modifier tonalA;
  public Modifier tonalB;
}
