package unnamed;

/**
 * Battery levels of the headphones: one level, the left and right buds, the case, and the levels as reported.
 */
public final class BatteryState {
    public final Integer single;
    public final Integer left;
    public final Integer right;
    public final Integer caseLevel;
    public final java.util.List levels;

    public BatteryState(Integer single, Integer left, Integer right, Integer caseLevel, java.util.List levels) {
        this.single = single;
        this.left = left;
        this.right = right;
        this.caseLevel = caseLevel;
        this.levels = levels;
    }

    // Bits set in mask take the default for that field: 1 single, 2 left, 4 right, 8 case (null), 16 levels (empty).
    public BatteryState(Integer single, java.util.List levels, int mask) {
        this((mask & 1) != 0 ? null : single, null, null, null, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : levels);
    }

    // Bits set in mask keep state's value: 1 single (else null), 2 left, 4 right, 8 case, 16 levels.
    public static BatteryState copy(BatteryState state, Integer left, Integer right, Integer caseLevel, java.util.List levels, int mask) {
        return new BatteryState((mask & 1) != 0 ? state.single : null, (mask & 2) != 0 ? state.left : left,
                (mask & 4) != 0 ? state.right : right, (mask & 8) != 0 ? state.caseLevel : caseLevel, (mask & 16) != 0 ? state.levels : levels);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryState)) {
            return false;
        }
        BatteryState other = (BatteryState) obj;
        return ValueEquality.areEqual(this.single, other.single) && ValueEquality.areEqual(this.left, other.left) && ValueEquality.areEqual(this.right, other.right) && ValueEquality.areEqual(this.caseLevel, other.caseLevel) && ValueEquality.areEqual(this.levels, other.levels);
    }

    public final int hashCode() {
        int result = 0;
        result = result * 31 + (this.single == null ? 0 : this.single.hashCode());
        result = result * 31 + (this.left == null ? 0 : this.left.hashCode());
        result = result * 31 + (this.right == null ? 0 : this.right.hashCode());
        result = result * 31 + (this.caseLevel == null ? 0 : this.caseLevel.hashCode());
        result = result * 31 + (this.levels == null ? 0 : this.levels.hashCode());
        return result;
    }

    public final String toString() {
        return "BatteryState(single=" + this.single + ", left=" + this.left + ", right=" + this.right + ", caseLevel=" + this.caseLevel + ", levels=" + this.levels + ")";
    }
}
