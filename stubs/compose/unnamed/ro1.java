package unnamed;

/**
 * Compose UI's ParagraphInfo under the name R8 gave it: one paragraph of a multi-paragraph text (a).
 */
public final class ro1 {
    public l7 a;
}
