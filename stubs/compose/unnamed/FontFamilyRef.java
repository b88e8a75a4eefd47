package unnamed;

/** Stand-in for Compose UI's FontFamily as a text's saved parts hold it; nothing of it is read. */
public final class FontFamilyRef {
    /** FontFamily.Monospace, the log rows' font. */
    public static final FontFamilyRef MONOSPACE = new FontFamilyRef();
}
