/*
 * Immutable value of the reported playback fields; equals, hashCode and toString all cover the
 * same five fields in declaration order.
 */
package unnamed;

/**
 * What the headphones report of the music they play: track, artist, album and the volume with its step.
 */
public final class PlaybackInfo {
    public final String track;
    public final String artist;
    public final String album;
    public final Integer volume;
    public final int volumeStep;

    /**
     * Values are stored as given, with no range check on the volume or the step.
     */
    public PlaybackInfo(String track, String artist, String album, Integer volume, int volumeStep) {
        this.track = track;
        this.artist = artist;
        this.album = album;
        this.volume = volume;
        this.volumeStep = volumeStep;
    }

    /** Nothing reported yet; the music volume has the protocol's 31 levels (0 to 30). */
    public PlaybackInfo() {
        this(null, null, null, null, 31);
    }

    /**
     * Nullable fields compare through ValueEquality and the step as a plain int, stopping at the
     * first field that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackInfo)) {
            return false;
        }
        PlaybackInfo other = (PlaybackInfo) obj;
        return ValueEquality.areEqual(this.track, other.track) && ValueEquality.areEqual(this.artist, other.artist) && ValueEquality.areEqual(this.album, other.album) && ValueEquality.areEqual(this.volume, other.volume) && this.volumeStep == other.volumeStep;
    }

    public final int hashCode() {
        // Each field is folded in with the factor 31, a null counting as 0; the empty instance
        // comes to 0 through the four nulls and then 0 * 31 + 31 = 31.
        int result = 0;
        result = result * 31 + (this.track == null ? 0 : this.track.hashCode());
        result = result * 31 + (this.artist == null ? 0 : this.artist.hashCode());
        result = result * 31 + (this.album == null ? 0 : this.album.hashCode());
        result = result * 31 + (this.volume == null ? 0 : this.volume.hashCode());
        result = result * 31 + Integer.hashCode(this.volumeStep);
        return result;
    }

    /**
     * Fields appear by name, a null one as the text null.
     */
    public final String toString() {
        return "PlaybackInfo(track=" + this.track + ", artist=" + this.artist + ", album=" + this.album + ", volume=" + this.volume + ", volumeStep=" + this.volumeStep + ")";
    }
}
