package unnamed;

/**
 * Scan mode asked of the headset in the multipoint pairing-mode frame (15, 52, device type, scan
 * mode, 0): inquiry scan while pairing mode is on, normal mode when it is stopped.
 */
public enum ScanMode {
    NORMAL_MODE(0),
    INQUIRY_SCAN_MODE(1);

    public final byte code;

    ScanMode(int code) {
        this.code = (byte) code;
    }
}
