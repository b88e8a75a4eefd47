/*
 * Holds a GesturePreset together with a raw List of mappings, with value-style equals, hashCode
 * and toString. Equality compares the preset by identity and the lists with List.equals, so two
 * instances built from distinct but equal lists are equal.
 */
package unnamed;

import java.util.List;

public final class AssignableSettingsMapping {
    public final GesturePreset preset;
    public final List mappings;

    public AssignableSettingsMapping(GesturePreset preset, List mappings) {
        this.preset = preset;
        this.mappings = mappings;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssignableSettingsMapping)) {
            return false;
        }
        AssignableSettingsMapping that = (AssignableSettingsMapping) other;
        if (this.preset != that.preset) {
            return false;
        }
        return this.mappings.equals(that.mappings);
    }

    /**
     * The hash is preset.hashCode() * 31 + mappings.hashCode(), so instances that are equal share
     * the same preset object and equal lists, and therefore the same hash.
     */
    public final int hashCode() {
        int c = this.preset.hashCode();
        int result = c * 31;
        return this.mappings.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssignableSettingsMapping(preset=");
        sb.append(this.preset);
        sb.append(", mappings=");
        sb.append(this.mappings);
        sb.append(")");
        return sb.toString();
    }
}
