package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds lists aligned by capability position, together with their raw* counterparts. Only
 * capabilities, presets, enabled and mappings feed buildStates.
 */
public final class GestureOperationsState {
    public final List capabilities;
    public final List presets;
    public final List enabled;
    public final List mappings;
    public final List rawCapability;
    public final List rawPresets;
    public final List rawStatus;
    public final List rawMappings;

    /**
     * Every list starts empty, so buildStates on a default state returns an empty list.
     */
    public GestureOperationsState() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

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
     * Bits 1 through 128 keep capabilities through rawMappings from state, in field order. A clear
     * bit takes the argument as given, including null.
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
        // Built per call, so buildStates only reads the fields and leaves this object unchanged.
        Set usedMappingIndices = new LinkedHashSet();
        List capabilities = this.capabilities;
        ArrayList states = new ArrayList(CollectionUtils2.collectionSizeOrDefault(capabilities, 10));
        int index = 0;
        for (Object item : capabilities) {
            int nextIndex = index + 1;
            // index turns negative only after passing Integer.MAX_VALUE. This branch always ends
            // in a throw instead of reading at a negative index.
            if (index < 0) {
                NodeUtils.throwIndexOverflow();
                throw null;
            }
            GestureCapability capability = (GestureCapability) item;
            GesturePreset storedPreset = (GesturePreset) CollectionUtils.getOrNull(index, this.presets);
            // A missing or OUT_OF_RANGE preset falls back to the capability's defaultPreset. This
            // includes a presets list shorter than capabilities.
            GesturePreset preset = storedPreset != null ? storedPreset == GesturePreset.OUT_OF_RANGE ? null : storedPreset : null;
            if (preset == null) {
                preset = capability.defaultPreset;
            }
            List mappings = this.mappings;
            Iterator indexIterator = NodeUtils.indices(mappings).iterator();
            while (true) {
                IntProgressionIterator progressionIterator = (IntProgressionIterator) indexIterator;
                if (!progressionIterator.hasNext) {
                    matchedMapping = null;
                    break;
                }
                int intValue = ((Number) ((IntIterator) progressionIterator).next()).intValue();
                // Presets are compared by reference. This first pass accepts only the mapping at
                // the capability's own index. The second pass takes the first unused mapping with
                // the same preset, in list order. Since capabilities are handled in order, an
                // earlier one can claim a mapping that a later one would have matched by index.
                // Example: mappings with presets [Q, P, P] and two capabilities on preset P.
                // Capability 0 falls back to mapping 1, and capability 1, finding index 1 used,
                // gets mapping 2.
                if (intValue == index && !usedMappingIndices.contains(Integer.valueOf(intValue)) && ((AssignableSettingsMapping) mappings.get(intValue)).preset == preset) {
                    matchedMapping = (AssignableSettingsMapping) mappings.get(intValue);
                    usedMappingIndices.add(Integer.valueOf(intValue));
                    break;
                }
            }
            if (matchedMapping == null) {
                Iterator fallbackIterator = NodeUtils.indices(mappings).iterator();
                while (true) {
                    IntProgressionIterator progressionIterator = (IntProgressionIterator) fallbackIterator;
                    if (!progressionIterator.hasNext) {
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
            // Without a matching mapping, every action keeps its defaultFunction.
            Iterable assignments = mapping != null ? mapping.assignments : null;
            if (assignments == null) {
                assignments = EmptyList.INSTANCE;
            }
            // A preset with no entry in actionsByPreset yields a key with no actions.
            Iterable actions = (List) capability.actionsByPreset.get(preset);
            if (actions == null) {
                actions = EmptyList.INSTANCE;
            }
            ArrayList operationActions = new ArrayList(CollectionUtils2.collectionSizeOrDefault(actions, 10));
            for (Object actionItem : actions) {
                GestureActionSlot action = (GestureActionSlot) actionItem;
                Iterator assignmentIterator = assignments.iterator();
                gestureFunction = null;
                while (assignmentIterator.hasNext()) {
                    GestureAssignment assignment = (GestureAssignment) assignmentIterator.next();
                    // The first assignment for an action wins, and later ones for the same action
                    // are ignored.
                    if (assignment.action == action.action) {
                        gestureFunction = assignment.function;
                        break;
                    }
                }
                if (gestureFunction == null) {
                    gestureFunction = action.defaultFunction;
                }
                operationActions.add(new GestureOperationAction(action.action, gestureFunction, action.options));
            }
            // enabled is null when the enabled list is shorter than capabilities.
            states.add(new GestureOperationKey(capability.id, capability.type, (Boolean) CollectionUtils.getOrNull(index, this.enabled), preset, capability.attributes, operationActions));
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
        return this.rawMappings.hashCode() + HashingUtils.mixList(this.rawStatus, HashingUtils.mixList(this.rawPresets, HashingUtils.mixList(this.rawCapability, HashingUtils.mixList(this.mappings, HashingUtils.mixList(this.enabled, HashingUtils.mixList(this.presets, this.capabilities.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "GestureOperationsState(capabilities=" + this.capabilities + ", presets=" + this.presets + ", enabled=" + this.enabled + ", mappings=" + this.mappings + ", rawCapability=" + this.rawCapability + ", rawPresets=" + this.rawPresets + ", rawStatus=" + this.rawStatus + ", rawMappings=" + this.rawMappings + ")";
    }
}
