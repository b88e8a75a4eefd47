/*
 * Snapshot factory that wraps each value produced by cache together with the factory's current
 * version; equality and hashing use the same two fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CachedSnapshotFactory implements SnapshotFactory {
    public Keyed cache;
    public long version;

    @Override // unnamed.SnapshotFactory
    public final SnapshotValue create(ValueConverter converter) {
        // cache must be non-null here, and also in hashCode.
        SnapshotValue value = cache.create(converter);
        long version = this.version;
        CachedSnapshot snapshot = new CachedSnapshot();
        snapshot.value = value;
        snapshot.version = version;
        // Orders the value and version writes ahead of any later store that publishes the
        // snapshot.
        VarHandle.storeStoreFence();
        return snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CachedSnapshotFactory) && ((CachedSnapshotFactory) obj).version == this.version && Arrays2.areEqual(((CachedSnapshotFactory) obj).cache, this.cache)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.version) + (this.cache.hashCode() * 31);
    }
}
