package unnamed;

/** Stand-in for Material color utilities' TonalPalette under the name some files declare it by (rr2 is it). */
public interface RootResult {
}
