package unnamed;

/**
 * Compose UI's AndroidParagraphIntrinsics under the name R8 gave it: the style (b), the text with its
 * spans (h) and the paint it is measured with (g).
 */
public class p7 {
    public bq2 b;
    public CharSequence h;
    public m9 g;
}
