/*
 * Value object for a device, a tandem migration and a reason, with field-wise equality and hashing
 * and a text form that lists all three.
 */
package unnamed;

public final class DeferredRouteRequest {
    public GattInfo device;
    public TandemMigration tandemMigration;
    public String reason;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredRouteRequest)) {
            return false;
        }
        DeferredRouteRequest other = (DeferredRouteRequest) obj;
        // tandemMigration is compared by identity, and reason must be non-null here because
        // reason.equals is called directly.
        return ValueEquality.equal(device, other.device)
                && tandemMigration == other.tandemMigration
                && reason.equals(other.reason);
    }

    @Override
    public final int hashCode() {
        // Computes (deviceHash * 31 + migrationHash) * 31 + reasonHash, with a null migration
        // counting as 0; device and reason must be non-null.
        int result = device.hashCode() * 31;
        result = (result
                + ((tandemMigration == null) ? 0 : tandemMigration.hashCode())) * 31;
        return reason.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Bits.appendClosing(new StringBuilder("DeferredRouteRequest(device=").append(device)
                .append(", tandemMigration=").append(tandemMigration)
                .append(", reason="), reason, ")");
    }
}
