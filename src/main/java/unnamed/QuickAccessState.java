/*
 * Immutable value of the Quick Access settings with a Kotlin-style copy helper; equals, hashCode
 * and toString cover all eight fields in declaration order, and copy$default builds a new instance
 * rather than changing one.
 */
package unnamed;

/**
 * Quick Access settings of the headphones: the key sides, key and type codes, the functions and actions offered, whether it is on and the values set.
 */
public final class QuickAccessState {
    public final String leftRight;
    public final String ncAmb;
    public final Integer keyCode;
    public final Integer typeCode;
    public final java.util.List functions;
    public final java.util.List actions;
    public final Boolean enabled;
    public final java.util.List values;

    /**
     * The list arguments are kept as passed, so a caller that changes such a list afterwards
     * changes this state too.
     */
    public QuickAccessState(String leftRight, String ncAmb, Integer keyCode, Integer typeCode, java.util.List functions, java.util.List actions, Boolean enabled, java.util.List values) {
        this.leftRight = leftRight;
        this.ncAmb = ncAmb;
        this.keyCode = keyCode;
        this.typeCode = typeCode;
        this.functions = functions;
        this.actions = actions;
        this.enabled = enabled;
        this.values = values;
    }

    /**
     * The empty state: the three lists are empty and every other field is null.
     */
    public QuickAccessState() {
        this(null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, kotlin.collections.CollectionsKt.emptyList());
    }

    // Bits set in mask keep state's value, in field order from 1 (leftRight) to 128 (values).
    public static QuickAccessState copy$default(QuickAccessState state, String leftRight, String ncAmb, Integer keyCode, Integer typeCode, java.util.List functions, java.util.List actions, Boolean enabled, java.util.List values, int mask) {
        // For example, mask 254 sets every bit except 1, so only leftRight comes from the
        // arguments; mask 0 takes all eight from them.
        return new QuickAccessState((mask & 1) != 0 ? state.leftRight : leftRight, (mask & 2) != 0 ? state.ncAmb : ncAmb,
                (mask & 4) != 0 ? state.keyCode : keyCode, (mask & 8) != 0 ? state.typeCode : typeCode, (mask & 16) != 0 ? state.functions : functions,
                (mask & 32) != 0 ? state.actions : actions, (mask & 64) != 0 ? state.enabled : enabled, (mask & 128) != 0 ? state.values : values);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickAccessState)) {
            return false;
        }
        QuickAccessState other = (QuickAccessState) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        return ValueEquality.areEqual(this.leftRight, other.leftRight) && ValueEquality.areEqual(this.ncAmb, other.ncAmb) && ValueEquality.areEqual(this.keyCode, other.keyCode) && ValueEquality.areEqual(this.typeCode, other.typeCode) && ValueEquality.areEqual(this.functions, other.functions) && ValueEquality.areEqual(this.actions, other.actions) && ValueEquality.areEqual(this.enabled, other.enabled) && ValueEquality.areEqual(this.values, other.values);
    }

    public final int hashCode() {
        // Folded with the factor 31, a null counting as 0; for the empty state the four nulls give
        // 0, the empty functions list adds 1, actions makes 1 * 31 + 1 = 32, enabled makes 992,
        // and values makes 992 * 31 + 1 = 30753.
        int result = 0;
        result = result * 31 + (this.leftRight == null ? 0 : this.leftRight.hashCode());
        result = result * 31 + (this.ncAmb == null ? 0 : this.ncAmb.hashCode());
        result = result * 31 + (this.keyCode == null ? 0 : this.keyCode.hashCode());
        result = result * 31 + (this.typeCode == null ? 0 : this.typeCode.hashCode());
        result = result * 31 + (this.functions == null ? 0 : this.functions.hashCode());
        result = result * 31 + (this.actions == null ? 0 : this.actions.hashCode());
        result = result * 31 + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = result * 31 + (this.values == null ? 0 : this.values.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, and nulls print as null.
     */
    public final String toString() {
        return "QuickAccessState(leftRight=" + this.leftRight + ", ncAmb=" + this.ncAmb + ", keyCode=" + this.keyCode + ", typeCode=" + this.typeCode + ", functions=" + this.functions + ", actions=" + this.actions + ", enabled=" + this.enabled + ", values=" + this.values + ")";
    }
}
