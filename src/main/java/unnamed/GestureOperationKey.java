/*
 * Immutable value describing one assignable gesture: its key, its mode, an optional enabled flag,
 * the current preset, and lists of available presets and actions. Equality and hashing cover all
 * six fields, so two entries match only when their lists hold the same elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class GestureOperationKey {
    public final GestureKey key;
    public final AssignableMode type;
    /**
     * May be null; equals compares it null-aware, and hashCode counts null as 0.
     */
    public final Boolean enabled;
    public final GesturePreset currentPreset;
    public final ArrayList availablePresets;
    public final ArrayList actions;

    /**
     * The two lists are stored as passed, so later changes the caller makes to them show through
     * here and change equals and hashCode.
     */
    public GestureOperationKey(GestureKey gestureKey, AssignableMode gestureType, Boolean bool, GesturePreset gesturePreset, ArrayList arrayList, ArrayList arrayList2) {
        this.key = gestureKey;
        this.type = gestureType;
        this.enabled = bool;
        this.currentPreset = gesturePreset;
        this.availablePresets = arrayList;
        this.actions = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureOperationKey)) {
            return false;
        }
        GestureOperationKey gestureOperationKey = (GestureOperationKey) obj;
        // key, type and currentPreset are compared by reference with ==, while the lists use
        // element-wise equals.
        return this.key == gestureOperationKey.key && this.type == gestureOperationKey.type && ValueEquality.areEqual(this.enabled, gestureOperationKey.enabled) && this.currentPreset == gestureOperationKey.currentPreset && this.availablePresets.equals(gestureOperationKey.availablePresets) && this.actions.equals(gestureOperationKey.actions);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.type.hashCode() + (this.key.hashCode() * 31)) * 31;
        Boolean bool = this.enabled;
        // Mixes the fields in the order key, type, enabled, currentPreset, availablePresets,
        // actions, multiplying by 31 between steps, the same fields that equals compares.
        return this.actions.hashCode() + Hashing.combine(this.availablePresets, (this.currentPreset.hashCode() + ((hashCode + (bool == null ? 0 : bool.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        GestureKey gestureKey = this.key;
        AssignableMode gestureType = this.type;
        Boolean bool = this.enabled;
        GesturePreset gesturePreset = this.currentPreset;
        ArrayList arrayList = this.availablePresets;
        ArrayList arrayList2 = this.actions;
        StringBuilder sb = new StringBuilder("GestureOperationKey(key=");
        sb.append(gestureKey);
        sb.append(", type=");
        sb.append(gestureType);
        sb.append(", enabled=");
        sb.append(bool);
        sb.append(", currentPreset=");
        sb.append(gesturePreset);
        sb.append(", availablePresets=");
        sb.append(arrayList);
        sb.append(", actions=");
        sb.append(arrayList2);
        sb.append(")");
        return sb.toString();
    }
}
