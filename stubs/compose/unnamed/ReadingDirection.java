package unnamed;

/** Compose's layout direction under the name some drawings read it by (LayoutDirection is it). */
public interface ReadingDirection {
    LayoutDirection Ltr = LayoutDirection.Ltr, Rtl = LayoutDirection.Rtl;
}
