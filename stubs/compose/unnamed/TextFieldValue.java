package unnamed;

/**
 * Compose's TextFieldValue: a text field's text and its selection, start in the high 32 bits and
 * end in the low 32 bits.
 */
public final class TextFieldValue {
    public final String text;
    public final long selection;
    public final AnnotatedText annotatedText;

    public TextFieldValue(String text, long selection) {
        this.text = text;
        this.annotatedText = new AnnotatedText(text);
        this.selection = selection;
    }
}
