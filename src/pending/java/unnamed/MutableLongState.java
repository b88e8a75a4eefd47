/*
 * Snapshot-backed mutable long whose value lives in a chain of LongStateRecords rooted at
 * stateRecord. Reads resolve the record visible to the current snapshot through
 * SnapshotKt.readable. Writes first check the current record, then obtain a writable record under
 * SnapshotKt.lock and report the change with recordModified. Generic getValue and setValue box and
 * unbox through this same pair, and parceling writes only the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends MutableState implements Parcelable, StateObject, ReadableState, MutableStateHolder {

    public static final Parcelable.Creator<MutableLongState> CREATOR = new LongStateCreator((byte) 6);

    public LongStateRecord stateRecord;

    public MutableLongState(long j) {
        Sink currentSnapshot = SnapshotKt.currentSnapshot();
        LongStateRecord stateRecord = new LongStateRecord(currentSnapshot.getId(), j);
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the first one.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            stateRecord.next = new LongStateRecord(1L, j);
        }
        this.stateRecord = stateRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Returns current when the current and applied records hold equal values, and null
        // otherwise; previous is never consulted.
        if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecord ds) {
        this.stateRecord = (LongStateRecord) ds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return EmptyMarker2.neverEqualPolicy;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getCurrentValue());
    }

    public final long getCurrentValue() {
        LongStateRecord longStateRecord = (LongStateRecord) SnapshotKt.readable(this.stateRecord, this);
        return longStateRecord.value;
    }

    public final void setCurrentValue(long j) {
        LongStateRecord current = (LongStateRecord) SnapshotKt.current(this.stateRecord);
        // An equal value returns before the lock is taken, so writing the same value records no
        // modification.
        if (current.value == j) {
            return;
        }
        LongStateRecord longStateRecord = this.stateRecord;
        Sink sink;
        synchronized (SnapshotKt.lock) {
            sink = SnapshotKt.currentSnapshot();
            LongStateRecord associated = (LongStateRecord) SnapshotKt.writable(longStateRecord, this, sink, current);
            associated.value = j;
        }
        // recordModified runs after the lock is released, using the snapshot captured inside it.
        SnapshotKt.recordModified(sink, this);
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) SnapshotKt.current(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getCurrentValue());
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts any Number and narrows it with longValue, so 2.9 becomes 2; any other type
        // throws ClassCastException.
        setCurrentValue(((Number) obj).longValue());
    }
}
