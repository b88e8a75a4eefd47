package unnamed;

/**
 * Compose text's IndentationFixSpan under the name R8 gave it: the zero-length span an ellipsized
 * paragraph places before its last character. Nothing is drawn here, so it only marks the text.
 */
public final class an0 {
}
