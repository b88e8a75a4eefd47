/*
 * Pairs a text label with an action function as an immutable value whose equality, hash and text
 * form all come from those two fields.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityActionInfo {
    public final String label;
    public final Function<?> action;

    public AccessibilityActionInfo(String label, Function<?> action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityActionInfo that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, that.action);
    }

    /**
     * Each field is hashed null-safely, a null giving 0, so a null label and a null action hash to
     * 0; otherwise the result is label hash times 31 plus action hash.
     */
    public final int hashCode() {
        String label = this.label;
        int hashCode = ((label != null) ? label.hashCode() : 0) * 31;
        Function<?> action = this.action;
        return hashCode + ((action != null) ? action.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
