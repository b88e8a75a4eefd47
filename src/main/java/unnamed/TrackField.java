/*
 * Lists the metadata fields with their one-byte codes: the four texts take 1 to 4 and volume takes
 * 32; entries is a read-only list in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Field of the playback metadata frames.
 */
public enum TrackField {
    TRACK_NAME(1),
    ALBUM_NAME(2),
    ARTIST_NAME(3),
    GENRE_NAME(4),
    VOLUME(32);

    public static final List<TrackField> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    TrackField(int code) {
        this.code = (byte) code;
    }
}
