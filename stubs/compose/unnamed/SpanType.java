package unnamed;

/** Stand-in for Compose UI's AnnotationType, the kind of an annotated string's saved range (Text is its plain string annotation). */
public enum SpanType {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, Text
}
