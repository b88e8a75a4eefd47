package unnamed;

/**
 * A text field's last text layout, as its state hands it to drawing.
 */
public final class TextLayoutResultProxy {
    public final TextLayoutResult value;

    public TextLayoutResultProxy(TextLayoutResult value) {
        this.value = value;
    }
}
