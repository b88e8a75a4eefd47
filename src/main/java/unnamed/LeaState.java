/*
 * Final-field snapshot of LE Audio status strings plus an address list and a raw list, with
 * value-based equals, hashCode and toString. copy builds a new instance field by field. A bit mask
 * decides, for each field, whether the value comes from an existing state or from the given
 * argument. The no-argument constructor gives null strings with empty lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LeaState {

    public final String enabled;
    public final String connectionEnabled;
    public final String streamingStatusL;
    public final String streamingStatusR;
    public final String pairedHistory;
    public final List leAudioAddresses;

    public final List raw;

    public LeaState(String enabled, String connectionEnabled, String streamingStatusL, String streamingStatusR,
            String pairedHistory, List leAudioAddresses, List raw) {
        this.enabled = enabled;
        this.connectionEnabled = connectionEnabled;
        this.streamingStatusL = streamingStatusL;
        this.streamingStatusR = streamingStatusR;
        this.pairedHistory = pairedHistory;
        this.leAudioAddresses = leAudioAddresses;
        this.raw = raw;
    }

    // Set bits in mask keep the corresponding value from state
    public static LeaState copy(LeaState state, String enabled, String connectionEnabled, String streamingStatusL,
            String streamingStatusR, String pairedHistory, List leAudioAddresses, ArrayList raw, int mask) {
        // Bits follow field order: 1 enabled, 2 connectionEnabled, 4 and 8 the two streaming
        // statuses, 0x10 pairedHistory, 0x20 leAudioAddresses, 0x40 raw. For example, mask 0x03
        // keeps enabled and connectionEnabled from state and takes the other five from the
        // arguments, 0x7F copies state entirely, and higher bits are ignored.
        String newEnabled = (mask & 1) != 0 ? state.enabled : enabled;
        String newConnectionEnabled = (mask & 2) != 0 ? state.connectionEnabled : connectionEnabled;
        String newStreamingStatusL = (mask & 4) != 0 ? state.streamingStatusL : streamingStatusL;
        String newStreamingStatusR = (mask & 8) != 0 ? state.streamingStatusR : streamingStatusR;
        String newPairedHistory = (mask & 0x10) != 0 ? state.pairedHistory : pairedHistory;
        List newLeAudioAddresses = (mask & 0x20) != 0 ? state.leAudioAddresses : leAudioAddresses;
        List newRaw = (mask & 0x40) != 0 ? state.raw : raw;
        return new LeaState(newEnabled, newConnectionEnabled, newStreamingStatusL, newStreamingStatusR,
                newPairedHistory, newLeAudioAddresses, newRaw);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeaState)) {
            return false;
        }
        LeaState other = (LeaState) o;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!ValueEquality.areEqual(enabled, other.enabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(connectionEnabled, other.connectionEnabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(streamingStatusL, other.streamingStatusL)) {
            return false;
        }
        if (!ValueEquality.areEqual(streamingStatusR, other.streamingStatusR)) {
            return false;
        }
        if (!ValueEquality.areEqual(pairedHistory, other.pairedHistory)) {
            return false;
        }
        if (!ValueEquality.areEqual(leAudioAddresses, other.leAudioAddresses)) {
            return false;
        }
        if (!ValueEquality.areEqual(raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String enabled = this.enabled;
        // Each string folds in as (hash + fieldHash) * 31, with null counting 0, so five null
        // strings leave hash at 0 before the lists are mixed in.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        String connectionEnabled = this.connectionEnabled;
        hash = (hash + (connectionEnabled == null ? 0 : connectionEnabled.hashCode())) * 31;
        String streamingStatusL = this.streamingStatusL;
        hash = (hash + (streamingStatusL == null ? 0 : streamingStatusL.hashCode())) * 31;
        String streamingStatusR = this.streamingStatusR;
        hash = (hash + (streamingStatusR == null ? 0 : streamingStatusR.hashCode())) * 31;
        String pairedHistory = this.pairedHistory;
        hash = (hash + (pairedHistory != null ? pairedHistory.hashCode() : 0)) * 31;
        int combined = Hashing.combine(leAudioAddresses, hash, 31);
        // raw is dereferenced without a null check, so it must be non-null; the no-argument
        // constructor supplies an empty list for it.
        return raw.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Hashing.startBuilder("LeaState(enabled=", enabled, ", connectionEnabled=",
                connectionEnabled, ", streamingStatusL=");
        Hashing.appendFields(builder, streamingStatusL, ", streamingStatusR=", streamingStatusR,
                ", pairedHistory=");
        // Both lists print through their own toString, so empty ones appear as [].
        return builder.append(pairedHistory).append(", leAudioAddresses=").append(leAudioAddresses).append(", raw=")
                .append(raw).append(")").toString();
    }

    public LeaState() {
        // Delegates with all five strings null and Kotlin empty lists, so hashCode does not fail
        // on raw for a default instance.
        this(null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
    }
}
