package unnamed;

/**
 * Compose UI's ParagraphStyle under the name R8 gave it: text alignment (a), line break (g) and
 * hyphens (h).
 */
public final class vo1 {
    public final int a;
    public int g;
    public int h;

    public vo1(int a) {
        this.a = a;
    }
}
