package unnamed;

/**
 * What the module page tells of the app and the phone: the app's version, Android's version, the
 * app's build date and the phone's market name.
 */
public final class DeviceInfo {
    public String version;
    public String androidVersion;
    public String buildDate;
    public String marketName;
}
