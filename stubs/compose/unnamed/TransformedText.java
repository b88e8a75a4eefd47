package unnamed;

/**
 * Stand-in for Compose UI's TransformedText: the text a visual transformation shows and the
 * mapping of its offsets.
 */
public final class TransformedText {
    public final Object text;
    public final Object offsetMapping;

    public TransformedText(Object text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
