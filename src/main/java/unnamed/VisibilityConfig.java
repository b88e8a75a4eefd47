package unnamed;

import java.util.Arrays;

/**
 * Which badges and cards the app shows, part of AppConfig: the two badges and the four
 * restrictions under LE Audio are on or off, each card has the level at which it is shown. By
 * default all are on and every card is at DETAIL.
 */
public final class VisibilityConfig {
    public boolean bluetoothBadge;
    public boolean detailBadge;
    public VisibilityLevel speakToChat;
    public VisibilityLevel eq;
    public VisibilityLevel playback;
    public VisibilityLevel safeListening;
    public VisibilityLevel connectionQuality;
    public VisibilityLevel dsee;
    public VisibilityLevel ldac;
    public VisibilityLevel leAudioCard;
    public VisibilityLevel leAudioToggle;
    public VisibilityLevel gestures;
    public VisibilityLevel multipoint;
    public VisibilityLevel firmware;
    public boolean leaRestrictedConnectionQuality;
    public boolean leaRestrictedLdac;
    public boolean leaRestrictedMultipoint;
    public boolean leaRestrictedQuickAccess;

    public VisibilityConfig() {
        bluetoothBadge = detailBadge = true;
        speakToChat = eq = playback = safeListening = connectionQuality = dsee = ldac = leAudioCard = leAudioToggle
                = gestures = multipoint = firmware = VisibilityLevel.DETAIL;
        leaRestrictedConnectionQuality = leaRestrictedLdac = leaRestrictedMultipoint = leaRestrictedQuickAccess = true;
    }

    /** Leaves every field at its Java default, for the deserializer to fill. */
    public VisibilityConfig(int ignored) {
    }

    private Object[] values() {
        return new Object[]{bluetoothBadge, detailBadge, speakToChat, eq, playback, safeListening, connectionQuality,
                dsee, ldac, leAudioCard, leAudioToggle, gestures, multipoint, firmware, leaRestrictedConnectionQuality,
                leaRestrictedLdac, leaRestrictedMultipoint, leaRestrictedQuickAccess};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VisibilityConfig config && Arrays.equals(values(), config.values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "VisibilityConfig(bluetoothBadge=" + bluetoothBadge + ", detailBadge=" + detailBadge
                + ", speakToChat=" + speakToChat + ", eq=" + eq + ", playback=" + playback
                + ", safeListening=" + safeListening + ", connectionQuality=" + connectionQuality + ", dsee=" + dsee
                + ", ldac=" + ldac + ", leAudioCard=" + leAudioCard + ", leAudioToggle=" + leAudioToggle
                + ", gestures=" + gestures + ", multipoint=" + multipoint + ", firmware=" + firmware
                + ", leaRestrictedConnectionQuality=" + leaRestrictedConnectionQuality
                + ", leaRestrictedLdac=" + leaRestrictedLdac + ", leaRestrictedMultipoint=" + leaRestrictedMultipoint
                + ", leaRestrictedQuickAccess=" + leaRestrictedQuickAccess + ")";
    }
}
