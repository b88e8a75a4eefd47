package unnamed;

/**
 * Compose's OffsetMapping: maps an offset in a text field's text to the offset in the text it
 * shows after its visual transformation.
 */
public interface OffsetMapping {
    int originalToTransformed(int offset);
}
