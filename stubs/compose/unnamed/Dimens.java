package unnamed;

/**
 * Stand-in for Compose UI's WindowInfo as some panels read it, its size in dp (width float bits in
 * the high 32 bits, height in the low; WindowInfoImpl is it), and two spacings of the library's
 * tokens that a strip is laid out with (nothing is laid out here).
 */
public interface Dimens {
    float spacingLarge = 16.0F, spacingMedium = 8.0F;

    long size();
}
