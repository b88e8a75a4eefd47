package unnamed;

/** Stand-in for the library's sheet values: expanded or collapsed. */
public enum SheetValue {
    Expanded, Collapsed
}
