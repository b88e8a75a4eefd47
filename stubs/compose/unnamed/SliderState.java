package unnamed;

/**
 * Stand-in for the state of a slider as two slider composables take it; only the library reads
 * its members.
 */
public final class SliderState {
    /** As a text field's selection reads it: enabled, its value and its layout state. */
    public LayoutPass state;
    public TextFieldValue textValue;
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public TextFieldValue getTextValue() {
        return textValue;
    }
}
