package unnamed;

import java.util.List;

/**
 * Immutable value. action and function compare by identity, and availableFunctions by equals. A
 * null availableFunctions makes equals and hashCode throw.
 */
public final class GestureOperationAction {
    public final GestureAction action;
    public final GestureFunction function;
    public final List availableFunctions;

    public GestureOperationAction(GestureAction action, GestureFunction function, List availableFunctions) {
        this.action = action;
        this.function = function;
        this.availableFunctions = availableFunctions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {

            if (other instanceof GestureOperationAction) {
                GestureOperationAction gestureOperationAction = (GestureOperationAction) other;
                if (this.action == gestureOperationAction.action && this.function == gestureOperationAction.function && this.availableFunctions.equals(gestureOperationAction.availableFunctions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields as equals with multiplier 31, so equal objects hash equally.
        int result = this.action.hashCode() * 31;
        result = (this.function.hashCode() + result) * 31;
        return this.availableFunctions.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GestureOperationAction(action=" + this.action + ", function=" + this.function + ", availableFunctions=" + this.availableFunctions + ")";
    }
}
