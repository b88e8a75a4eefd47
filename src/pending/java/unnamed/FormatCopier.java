/*
 * Produces a FormatInfo that takes each supplied argument and otherwise keeps the matching field
 * from the given formatInfo. When no argument would change anything, it returns the input instance
 * itself. The static block loads VectorDefaults, so mask holds its unspecified value once the
 * class is initialised.
 */
package unnamed;

public abstract class FormatCopier {
  public static final int defaultFlags = 0;
  public static final long mask;

  static {
    VectorStyle[] styles = VectorDefaults.types;
    mask = VectorDefaults.unspecified;
  }

  // Arguments that are zero, null, or a size with bits 32-39 clear keep the value from formatInfo.
  public static final FormatInfo copyWith(FormatInfo formatInfo, int weight, int style, long size, FontFamily fontFamily, TextDecoration textDecoration, TextAlign textAlign, int variation, int letterCase, TextMotion textMotion) {
    // The fast path returns formatInfo unchanged only when every argument is a keep value or
    // equals the current field, which avoids allocating a new FormatInfo.
    if (weight == 0 || weight == formatInfo.weight) {
      VectorStyle[] styles = VectorDefaults.types;
      if (((size & 0xff00000000L) == 0L || VectorDefaults.isSame(size, formatInfo.size))
          && (fontFamily == null || fontFamily.equals(formatInfo.family))
          && (style == 0 || style == formatInfo.style)
          && (textDecoration == null || textDecoration.equals(formatInfo.decoration))
          && (textAlign == null || textAlign.equals(formatInfo.align))
          && (variation == 0 || variation == formatInfo.variation)
          && (letterCase == 0 || letterCase == formatInfo.letterCase)
          && (textMotion == null || textMotion.equals(formatInfo.motion))) {
        return formatInfo;
      }
    }
    VectorStyle[] styles = VectorDefaults.types;
    // Example: weight 0 with a new fontFamily gives a copy that carries the old weight and the new
    // family, with every other field copied across.
    long newSize = (size & 0xff00000000L) == 0L ? formatInfo.size : size;
    FontFamily newFamily = fontFamily == null ? formatInfo.family : fontFamily;
    int newWeight = weight == 0 ? formatInfo.weight : weight;
    int newStyle = style == 0 ? formatInfo.style : style;
    TextDecoration decoration = formatInfo.decoration;
    // This has the same outcome as the other fields: a null argument keeps the current decoration,
    // and any non-null argument replaces it.
    TextDecoration newDecoration = decoration != null && textDecoration == null ? decoration : textDecoration;
    TextAlign newAlign = textAlign == null ? formatInfo.align : textAlign;
    int newVariation = variation == 0 ? formatInfo.variation : variation;
    int newLetterCase = letterCase == 0 ? formatInfo.letterCase : letterCase;
    TextMotion newMotion = textMotion == null ? formatInfo.motion : textMotion;
    return new FormatInfo(newWeight, newStyle, newSize, newFamily, newDecoration, newAlign, newVariation, newLetterCase, newMotion);
  }
}
