/*
 * Inserts text into an edit buffer, replacing the active composition or, when there is none, the
 * selection. It then moves the cursor relative to the inserted text and clamps it into the buffer.
 * Equality and hashing cover the text value and the cursor offset.
 */
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final EditableText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new EditableText(text), newCursorPosition);
    }

    @Override
    public final void apply(EditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        // A compositionStart of -1 means there is no active composition.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, this.text.value);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, this.text.value);
        }

        // The cursor is only known when the selection is collapsed
        int cursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        int newCursorPosition = this.newCursorPosition;
        int index;
        // A positive offset counts forward: cursor 5 with offset 1 gives index 5, and offset 3
        // gives 7. A zero or negative offset also subtracts the text length: with text abc, cursor
        // 5 and offset 0 give 5 - 3 = 2.
        if (newCursorPosition > 0) {
            index = cursor + newCursorPosition - 1;
        } else {
            index = cursor + this.newCursorPosition - this.text.value.length();
        }

        // Clamping also absorbs the unknown cursor of -1 and keeps the collapsed selection between
        // 0 and the layout length.
        int offset = ComposeHelpers.coerceInInt(index, 0, buffer.layout.length());
        buffer.setSelection(offset, offset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommitTextCommand)) {
            return false;
        } else {
            CommitTextCommand command = (CommitTextCommand) other;
            return !Arrays2.areEqual(this.text.value, command.text.value) ? false : this.newCursorPosition == command.newCursorPosition;
        }
    }

    public final int hashCode() {
        return this.text.value.hashCode() * 31 + this.newCursorPosition;
    }

    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    public CommitTextCommand(EditableText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
