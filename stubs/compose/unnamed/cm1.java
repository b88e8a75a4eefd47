package unnamed;

/**
 * Compose UI's Outline.Rounded under the name R8 gave it: the rounded rectangle (b) and, when the
 * corners differ, its path (c).
 */
public final class cm1 extends eb1 {
    public final RoundRect b;
    public final q7 c;

    public cm1(RoundRect b, q7 c) {
        this.b = b;
        this.c = c;
    }
}
