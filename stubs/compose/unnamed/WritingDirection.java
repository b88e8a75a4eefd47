package unnamed;

/** Compose's layout direction under the name some layouts read it by (LayoutDirection is it). */
public interface WritingDirection {
    LayoutDirection Ltr = LayoutDirection.Ltr, Rtl = LayoutDirection.Rtl;
}
