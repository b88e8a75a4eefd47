package unnamed;

/**
 * Where captured capability frames belong: the headset identifier, its store group and the
 * command table (12 commands, 14 functions). Equal keys compare equal, so captures of one table
 * collect under one key.
 */
public final class CapabilityKey {
    public String identifier;
    public int storeGroup;
    public int commandTableNumber;

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CapabilityKey other && ValueEquality.areEqual(this.identifier, other.identifier)
                && this.storeGroup == other.storeGroup && this.commandTableNumber == other.commandTableNumber);
    }

    public final int hashCode() {
        return ((this.identifier == null ? 0 : this.identifier.hashCode()) * 31 + this.storeGroup) * 31 + this.commandTableNumber;
    }
}
