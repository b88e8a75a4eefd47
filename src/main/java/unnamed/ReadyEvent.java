/*
 * Immutable record of a target address, a RouteKind mode, a set of connected addresses and a
 * reason string. It is compared field by field, with a hashCode and a Ready(...) string form that
 * match.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ReadyEvent {

    public final String targetAddress;

    public final RouteKind mode;

    /**
     * LinkedHashSet equality ignores insertion order, so two events whose sets hold the same
     * addresses in a different order are equal.
     */
    public final LinkedHashSet leAudioConnectedAddresses;

    public final String reason;

    public ReadyEvent(String targetAddress, RouteKind mode, LinkedHashSet leAudioConnectedAddresses, String reason) {
        this.targetAddress = targetAddress;
        this.mode = mode;
        this.leAudioConnectedAddresses = leAudioConnectedAddresses;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object p1) {
        // Every field but mode is dereferenced here and in hashCode, so those fields must be
        // non-null; mode is compared by identity.
        if (this != p1) {
            if (p1 instanceof ReadyEvent) {
                ReadyEvent other = (ReadyEvent) p1;
                if (this.targetAddress.equals(other.targetAddress) && this.mode == other.mode
                        && this.leAudioConnectedAddresses.equals(other.leAudioConnectedAddresses)
                        && this.reason.equals(other.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes as ((a*31 + b)*31 + c)*31 + d, with int overflow wrapping
        // silently.
        int result = this.targetAddress.hashCode() * 31;
        result = (this.mode.hashCode() + result) * 31;
        result = (this.leAudioConnectedAddresses.hashCode() + result) * 31;
        return this.reason.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Ready(targetAddress=" + this.targetAddress + ", mode=" + this.mode + ", leAudioConnectedAddresses="
                + this.leAudioConnectedAddresses + ", reason=" + this.reason + ")";
    }
}
