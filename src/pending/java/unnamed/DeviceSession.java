/*
 * Mutable holder for a device's name and address, and a session id that may be null.
 */
package unnamed;

public final class DeviceSession {

    public static final DeviceSessionFactory Companion = new DeviceSessionFactory();

    public String deviceName;
    public String deviceAddress;
    public Integer sessionId;
}
