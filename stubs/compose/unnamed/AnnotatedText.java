package unnamed;

/** Stand-in for Compose UI's AnnotatedString as its text is read. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
