package unnamed;

/**
 * Progress of pairing the headphones' LE Audio identity: the stage, its message and the identity address.
 */
public final class LeAudioDevicePairState {
    public final String stage;
    public final String message;
    public final String identityAddress;

    public LeAudioDevicePairState(String stage, String message, String identityAddress) {
        this.stage = stage;
        this.message = message;
        this.identityAddress = identityAddress;
    }

    public LeAudioDevicePairState() {
        this(null, null, null);
    }

    /** The state shown while LE Audio pairing cannot run (adapter off or no LE Audio); the identity stays. */
    public final LeAudioDevicePairState asUnavailable() {
        return new LeAudioDevicePairState("UNAVAILABLE", "LE Audio pairing is not available", this.identityAddress);
    }

    /** The state kept when the same device connects again: its identity address, with no stage in progress. */
    public final LeAudioDevicePairState forSameDevice() {
        return new LeAudioDevicePairState(null, null, this.identityAddress);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeAudioDevicePairState)) {
            return false;
        }
        LeAudioDevicePairState other = (LeAudioDevicePairState) obj;
        return ValueEquality.areEqual(this.stage, other.stage) && ValueEquality.areEqual(this.message, other.message) && ValueEquality.areEqual(this.identityAddress, other.identityAddress);
    }

    public final int hashCode() {
        int result = 0;
        result = result * 31 + (this.stage == null ? 0 : this.stage.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.identityAddress == null ? 0 : this.identityAddress.hashCode());
        return result;
    }

    public final String toString() {
        return "LeAudioDevicePairState(stage=" + this.stage + ", message=" + this.message + ", identityAddress=" + this.identityAddress + ")";
    }
}
