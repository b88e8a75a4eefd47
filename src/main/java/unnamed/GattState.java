package unnamed;

/**
 * What the manager knows of one GATT client: connected, disconnected, and whether its automatic
 * MTU exchange has settled so that it may be closed.
 */
public final class GattState {
    public boolean connected;
    public boolean disconnected;
    public boolean mtuSettled;
}
