package unnamed;

/**
 * A Tandem migration instruction from the headset: the identity to move to and the transport to
 * use there (null when the headset names none).
 */
public final class MigrationTarget {
    public final String target;
    public final TransportType transport;

    public MigrationTarget(String target, TransportType transport) {
        this.target = target;
        this.transport = transport;
    }
}
