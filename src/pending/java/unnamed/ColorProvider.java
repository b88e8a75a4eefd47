/*
 * Producer that returns a boxed PackedColor chosen by its kind byte. Kind 0, used by ACCENT,
 * converts a fixed ARGB int; any other value, as in BLACK, returns black.
 */
package unnamed;

public final class ColorProvider implements Producer {

    public static final ColorProvider ACCENT = new ColorProvider((byte) 0);
    public static final ColorProvider BLACK = new ColorProvider((byte) 1);
    public final byte kind;

    public ColorProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PackedColor.of(ColorUtils.argbToPacked(1308617531));
            default:
                return PackedColor.of(PackedColor.Black);
        }
    }
}
