package unnamed;

/**
 * A legacy text field's request to the input method: the value being edited, the keyboard
 * options, where edit commands and IME actions go, and what the attached input node gave it.
 */
public final class LegacyTextInputMethodRequest {
    public TextFieldValue state;
    public ImeOptions imeOptions;
    public Action onEditCommand;
    public Action onImeActionPerformed;
    public Object legacyTextFieldState;
    public Object textFieldSelectionManager;
    public ViewConfig viewConfiguration;
}
