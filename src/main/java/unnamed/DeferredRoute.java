package unnamed;

/**
 * A connect request whose route waits: the device asked for, the transport it named and why it
 * waits.
 */
public final class DeferredRoute {
    public GattInfo info;
    public TransportType connectionType;
    public String reason;
}
