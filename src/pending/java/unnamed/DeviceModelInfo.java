/*
 * Mutable record of a device's name, address, serial number, and hardware and firmware versions.
 */
package unnamed;

public final class DeviceModelInfo {

    public static final DeviceModelInfoCompanion Companion = new DeviceModelInfoCompanion();

    public String name;

    public String address;

    public String serialNumber;

    public String hardwareVersion;

    public String firmwareVersion;

}
