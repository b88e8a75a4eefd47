package unnamed;

/**
 * Compose text's AnnotatedString.Range: an item (a style or an annotation) over the text from
 * start to end, with an optional tag.
 */
public final class Range {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public Range(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
