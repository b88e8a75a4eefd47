package unnamed;

/**
 * An LE Audio announcement seen in a scan pass: the advertiser's address, its signal strength and
 * what the announcement declares.
 */
public final class Candidate {
    public final String address;
    public final int rssi;
    public final LeAudioAnnouncement announcement;

    public Candidate(String address, int rssi, LeAudioAnnouncement announcement) {
        this.address = address;
        this.rssi = rssi;
        this.announcement = announcement;
    }
}
