package unnamed;

/**
 * What a Sony audio advertisement says: the transport and audio types it offers, whether GATT is
 * supported, its status flag, device code and identifier, and the raw bytes as hex.
 */
public final class SonyAdInfo {
    public String raw;
    public String connectionType;
    public boolean gattSupported;
    public String audioType;
    public boolean statusFlag;
    public Integer deviceCode;
    public Long identifier;

    public final String summary() {
        return "transport=" + this.connectionType + " audio=" + this.audioType + " gatt=" + this.gattSupported
                + " status=" + this.statusFlag + " device=" + this.deviceCode + " id=" + this.identifier;
    }
}
