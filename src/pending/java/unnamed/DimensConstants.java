/*
 * Shared size constants: a default size packed from two 16f values into one long, and three scale
 * steps of 2, 10 and 17.
 */
package unnamed;

public abstract class DimensConstants {
  public static final long defaultSize = IxdeRenHelpers.packFloats(16.0f, 16.0f);
  public static final float minScale = 2.0f;
  public static final float midScale = 10.0f;
  public static final float maxScale = 17.0f;
}
