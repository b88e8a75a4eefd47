package unnamed;

/**
 * Compose UI's TextAlign under the name some texts create it by.
 */
public final class TextAligns {
    private TextAligns() {
    }

    public static TextAlignment of(int value) {
        return TextAlignment.of(value);
    }
}
