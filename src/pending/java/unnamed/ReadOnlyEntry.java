/*
 * Makes a Map.Entry whose mode selects its behaviour. The two-argument constructor sets mode 0,
 * which gives Map.Entry equality, hashing and key=value text. The no-argument constructor sets
 * mode 1, which falls back to Object's equals, hashCode and toString. setValue throws in both
 * modes.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, MatchSequence {
    public final byte mode;
    public Object key;
    public Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.mode = 0;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.mode) {
            case 0: {
                Map.Entry entry;
                // Mode 0 matches any Map.Entry, not only a ReadOnlyEntry, as the Map.Entry
                // contract requires.
                if (other instanceof Map.Entry) {
                    entry = (Map.Entry) other;
                } else {
                    entry = null;
                }

                // Reads the value through getValue, so a subclass override of getValue takes part
                // in the comparison.
                return entry != null && ValueEquality.equal(entry.getKey(), this.key) && ValueEquality.equal(entry.getValue(), this.getValue());
            }
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.mode) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.mode) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.mode) {
            case 0: {
                Object key = this.key;
                // A null key or value hashes as 0. XOR-ing the two hashes follows the Map.Entry
                // contract; for example, a key and value with equal hashes give 0.
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = this.getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // String concatenation prints a null key or value as "null".
                return "" + this.key + "=" + this.getValue();
            default:
                return super.toString();
        }
    }

    /**
     * key and value stay null here; only mode differs from the other constructor.
     */
    public ReadOnlyEntry() {
        this.mode = 1;
    }
}
