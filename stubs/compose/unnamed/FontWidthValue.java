package unnamed;

/** Stand-in for Compose UI's LineHeightStyle.Trim, as restored from its saved int. */
public final class FontWidthValue {
    public int value;
}
