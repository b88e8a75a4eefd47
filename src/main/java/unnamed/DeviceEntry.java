package unnamed;

/**
 * One paired device of a table-2 multipoint device list.
 */
public final class DeviceEntry {
    public String name;
    public int type;
    public String address;
    public int id;
}
