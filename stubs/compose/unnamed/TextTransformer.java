package unnamed;

/**
 * Stand-in for Compose UI's VisualTransformation as a text field is given it.
 */
public interface TextTransformer {
}
