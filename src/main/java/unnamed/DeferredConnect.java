package unnamed;

/**
 * The latest connect request kept while the LE Audio profile proxy is still binding.
 */
public final class DeferredConnect {
    public GattInfo info;
    public TransportType connectionType;
}
