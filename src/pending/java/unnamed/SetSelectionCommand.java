/*
 * Edit command that sets a buffer's selection from two stored offsets, clamped to the text length
 * and ordered so the smaller comes first. Equality and hashing use both offsets.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(EditBuffer buffer) {
        // Both offsets are bounded to 0..length. For example, start 12 and end -3 on 5 characters
        // clamp to 5 and 0, and the swap below selects 0..5.
        int startLimit = buffer.text.length();
        int clampedStart = ComposeHelpers.coerceInInt(this.start, 0, startLimit);
        int endLimit = buffer.text.length();
        int clampedEnd = ComposeHelpers.coerceInInt(this.end, 0, endLimit);
        // Equal clamped offsets reach the else branch, which passes the same value twice and gives
        // an empty selection.
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
        } else {
            buffer.setSelection(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) obj;
        if (this.start != other.start) {
            return false;
        }
        return this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Computed as 31*start+end, so (1,2) and (0,33) share hash 33 but stay unequal.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }
}
