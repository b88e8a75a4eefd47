package unnamed;

/** Stand-in for Compose UI's TextDecoration (underline, line-through) as span styles and paragraphs hold it; nothing is drawn. */
public final class DecorationStyle {
}
