package unnamed;

/** Stand-in for the library's sheet defaults, which a sheet reads before it is shown. */
public final class SheetDefaults {
}
