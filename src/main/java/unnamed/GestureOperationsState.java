/*
 * Holds gesture configuration as eight parallel lists and turns four of them into per-key UI
 * entries. buildStates walks capabilities by position, reads presets and enabled at the same
 * position, claims at most one mapping per capability, and lays that mapping's action-to-function
 * assignments over the capability's defaults. copy$default builds a changed instance from a bit
 * mask. equals, hashCode and toString cover all eight lists, including the four raw ones that
 * buildStates never reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

public final class GestureOperationsState {
    /**
     * Elements are cast to AssignableKeyConfig in buildStates; its size sets how many entries
     * buildStates returns.
     */
    public final List capabilities;
    /**
     * Read by position: the entry at index i overrides capability i's own preset unless it is
     * missing, null or OUT_OF_RANGE.
     */
    public final List presets;
    /**
     * Read by position as Boolean; a list shorter than capabilities yields null for the extra
     * keys.
     */
    public final List enabled;
    /**
     * AssignableSettingsMapping elements, matched to capabilities by preset identity and claimed
     * at most once per buildStates call.
     */
    public final List mappings;
    /**
     * The four raw lists take part only in equals, hashCode, toString and copy$default within this
     * class.
     */
    public final List rawCapability;
    public final List rawPresets;
    public final List rawStatus;
    public final List rawMappings;

    public GestureOperationsState() {
        // With every list empty, buildStates returns an empty list.
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Stores the given list references as they are, without copying or checking them.
     */
    public GestureOperationsState(List capabilities, List presets, List enabled, List mappings, List rawCapability, List rawPresets, List rawStatus, List rawMappings) {
        this.capabilities = capabilities;
        this.presets = presets;
        this.enabled = enabled;
        this.mappings = mappings;
        this.rawCapability = rawCapability;
        this.rawPresets = rawPresets;
        this.rawStatus = rawStatus;
        this.rawMappings = rawMappings;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 stand for the eight lists in field order, and a set bit
     * keeps the list from state; for example, mask 0xFE replaces only capabilities with the
     * argument.
     */
    public static GestureOperationsState copy$default(GestureOperationsState state, ArrayList capabilities, ArrayList presets, ArrayList enabled, ArrayList mappings, ArrayList rawCapability, ArrayList rawPresets, ArrayList rawStatus, ArrayList rawMappings, int mask) {
        List newCapabilities = (mask & 1) != 0 ? state.capabilities : capabilities;
        List newPresets = (mask & 2) != 0 ? state.presets : presets;
        List newEnabled = (mask & 4) != 0 ? state.enabled : enabled;
        List newMappings = (mask & 8) != 0 ? state.mappings : mappings;
        List newRawCapability = (mask & 16) != 0 ? state.rawCapability : rawCapability;
        List newRawPresets = (mask & 32) != 0 ? state.rawPresets : rawPresets;
        List newRawStatus = (mask & 64) != 0 ? state.rawStatus : rawStatus;
        List newRawMappings = (mask & 128) != 0 ? state.rawMappings : rawMappings;
        return new GestureOperationsState(newCapabilities, newPresets, newEnabled, newMappings, newRawCapability, newRawPresets, newRawStatus, newRawMappings);
    }

    // Each mapping is used at most once; a mapping at the capability's own index is preferred.
    public final ArrayList buildStates() {
        AssignableSettingsMapping matchedMapping;
        AssignableSettingsMapping mapping;
        GestureFunction gestureFunction;
        // Shared across all capabilities in one call, so a mapping claimed by an earlier key
        // cannot be claimed by a later one.
        Set usedMappingIndices = new LinkedHashSet();
        List capabilities = this.capabilities;
        ArrayList states = new ArrayList(CollectionsKt.collectionSizeOrDefault(capabilities, 10));
        int index = 0;
        for (Object item : capabilities) {
            int nextIndex = index + 1;
            // index only goes negative by wrapping past Integer.MAX_VALUE, and the guard throws
            // instead of reading positions with a wrapped index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AssignableKeyConfig capability = (AssignableKeyConfig) item;
            GesturePreset storedPreset = (GesturePreset) CollectionUtils.getOrNull(index, this.presets);
            // OUT_OF_RANGE is treated the same as an absent entry, so the capability's own preset
            // is used.
            GesturePreset preset = storedPreset != null ? storedPreset == GesturePreset.OUT_OF_RANGE ? null : storedPreset : null;
            if (preset == null) {
                preset = capability.preset;
            }
            List mappings = this.mappings;
            // First pass: although every index is visited, only the mapping at the capability's
            // own position can match, and only if it is unclaimed and has the same preset.
            Iterator indexIterator = CollectionsKt.getIndices(mappings).iterator();
            while (true) {
                IntIterator progressionIterator = (IntIterator) indexIterator;
                if (!progressionIterator.hasNext()) {
                    matchedMapping = null;
                    break;
                }
                int intValue = ((Number) ((IntIterator) progressionIterator).next()).intValue();
                if (intValue == index && !usedMappingIndices.contains(Integer.valueOf(intValue)) && ((AssignableSettingsMapping) mappings.get(intValue)).preset == preset) {
                    matchedMapping = (AssignableSettingsMapping) mappings.get(intValue);
                    usedMappingIndices.add(Integer.valueOf(intValue));
                    break;
                }
            }
            if (matchedMapping == null) {
                // Fallback: the first unclaimed mapping in list order with the same preset.
                // Example: with mappings [Q, P] and two keys both on P, key 0 misses position 0
                // (Q) and takes position 1; key 1 finds position 1 claimed and Q not matching, so
                // it gets no mapping.
                Iterator fallbackIterator = CollectionsKt.getIndices(mappings).iterator();
                while (true) {
                    IntIterator progressionIterator = (IntIterator) fallbackIterator;
                    if (!progressionIterator.hasNext()) {
                        mapping = null;
                        break;
                    }
                    int intValue = ((Number) ((IntIterator) progressionIterator).next()).intValue();
                    if (!usedMappingIndices.contains(Integer.valueOf(intValue)) && ((AssignableSettingsMapping) mappings.get(intValue)).preset == preset) {
                        mapping = (AssignableSettingsMapping) mappings.get(intValue);
                        usedMappingIndices.add(Integer.valueOf(intValue));
                        break;
                    }
                }
            } else {
                mapping = matchedMapping;
            }
            Iterable assignments = mapping != null ? mapping.mappings : null;
            // Without a mapping the assignments are empty, so every action keeps its default
            // function.
            if (assignments == null) {
                assignments = CollectionsKt.emptyList();
            }
            // The actions offered depend on the resolved preset; a preset with no entry in
            // bindingsByPreset gives the key no actions.
            Iterable actions = (List) capability.bindingsByPreset.get(preset);
            if (actions == null) {
                actions = CollectionsKt.emptyList();
            }
            ArrayList operationActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (Object actionItem : actions) {
                GestureOperationAction action = (GestureOperationAction) actionItem;
                Iterator assignmentIterator = assignments.iterator();
                gestureFunction = null;
                // The first assignment whose action is identical to this action wins, and later
                // duplicates are ignored.
                while (assignmentIterator.hasNext()) {
                    GestureMapping assignment = (GestureMapping) assignmentIterator.next();
                    if (assignment.action == action.action) {
                        gestureFunction = assignment.function;
                        break;
                    }
                }
                // Also reached when the matching assignment's function is null, so null never
                // replaces a default.
                if (gestureFunction == null) {
                    gestureFunction = action.function;
                }
                operationActions.add(new GestureOperationAction(action.action, gestureFunction, action.availableFunctions));
            }
            // enabled is null when the enabled list is shorter than capabilities.
            states.add(new GestureOperationKey(capability.key, capability.mode, (Boolean) CollectionUtils.getOrNull(index, this.enabled), preset, (ArrayList) capability.presets, operationActions));
            index = nextIndex;
        }
        return states;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureOperationsState)) {
            return false;
        }
        GestureOperationsState gestureOperationsState = (GestureOperationsState) obj;
        return ValueEquality.areEqual(this.capabilities, gestureOperationsState.capabilities) && ValueEquality.areEqual(this.presets, gestureOperationsState.presets) && ValueEquality.areEqual(this.enabled, gestureOperationsState.enabled) && ValueEquality.areEqual(this.mappings, gestureOperationsState.mappings) && ValueEquality.areEqual(this.rawCapability, gestureOperationsState.rawCapability) && ValueEquality.areEqual(this.rawPresets, gestureOperationsState.rawPresets) && ValueEquality.areEqual(this.rawStatus, gestureOperationsState.rawStatus) && ValueEquality.areEqual(this.rawMappings, gestureOperationsState.rawMappings);
    }

    public final int hashCode() {
        return this.rawMappings.hashCode() + Hashing.combine(this.rawStatus, Hashing.combine(this.rawPresets, Hashing.combine(this.rawCapability, Hashing.combine(this.mappings, Hashing.combine(this.enabled, Hashing.combine(this.presets, this.capabilities.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "GestureOperationsState(capabilities=" + this.capabilities + ", presets=" + this.presets + ", enabled=" + this.enabled + ", mappings=" + this.mappings + ", rawCapability=" + this.rawCapability + ", rawPresets=" + this.rawPresets + ", rawStatus=" + this.rawStatus + ", rawMappings=" + this.rawMappings + ")";
    }
}
