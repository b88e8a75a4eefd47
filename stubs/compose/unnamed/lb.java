package unnamed;

/**
 * Compose text's AnnotatedString.Annotation under a lost name: what a range of annotated text
 * may carry; its annotations implement it.
 */
public interface lb {
}
