/*
 * Holds the arguments of one DeviceStatusCard call in public fields, so that invoking it with a
 * composer draws the card again; any field left unset goes through as false or null.
 */
package unnamed;

/**
 * Replays LayoutUtils.DeviceStatusCard (the LE Audio pairing dialog) with the arguments of its last call.
 */
public final class DeviceStatusLambda implements BiAction {
    public boolean connected;
    public boolean ringerMode;
    public String songTitle;
    public String artistName;
    public String trackPosition;
    public boolean showNowPlaying;
    public String trackDuration;
    public Producer onArtistClick;
    public Producer onSongClick;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored, and the constant 1 is passed in its place.
        LayoutUtils.DeviceStatusCard(connected, ringerMode, songTitle, artistName, trackPosition, showNowPlaying,
                trackDuration, onArtistClick, onSongClick, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
