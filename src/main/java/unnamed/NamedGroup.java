/*
 * Holds a name, a label and an item list, and compares and hashes instances by all three through
 * Objects.equals and Objects.hash, so null fields are allowed.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class NamedGroup {
    public String name;
    public List items;
    public String label;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedGroup)) return false;
        return Objects.equals(this.name, ((NamedGroup) o).name) && Objects.equals(this.label, ((NamedGroup) o).label) && Objects.equals(this.items, ((NamedGroup) o).items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, label, items);
    }
}
