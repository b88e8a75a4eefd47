package unnamed;

/**
 * Compose's legacy text input service adapter: the text input node attached to it, if any.
 */
public final class TextServiceAdapter {
    public LegacyTextInputNode textInputModifierNode;
}
