package unnamed;

/**
 * Compose UI's TextFieldValue under the name R8 gave it: the text (a) and the selection (b, packed as
 * TextRange packs it).
 */
public final class zo2 {
    public final pb a;
    public final long b;

    public zo2(pb a, long b) {
        this.a = a;
        this.b = b;
    }
}
