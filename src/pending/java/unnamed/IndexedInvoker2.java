/*
 * Maps a one-argument call onto one of five actions chosen by kind, using the public index and
 * target fields, which must be set before invoke. Kinds 0 and 1 pass the index and an Integer
 * argument to a two-argument callback. Kind 2 stores a boolean query in a ResultRef, kind 3
 * schedules consecutive indices, and other kinds insert the target collection into the argument
 * list at index. Kinds 0, 1 and 3 return zu2.a, and the rest return a Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedInvoker2 implements Action {
    public int index;
    public Object target;
    public final byte kind;

    public IndexedInvoker2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object block) {
        byte kind = this.kind;
        zu2 unit = zu2.a;
        boolean result;
        switch (kind) {
            case 0: {
                BiAction action = (BiAction) this.target;
                int index = this.index;
                action.invoke(index, (Integer) block);
                return unit;
            }
            case 1: {
                Composer2 owner = (Composer2) this.target;
                int index = this.index;
                // Kind 1 is the same as kind 0, except that the callback is the owner's
                // onCustomEqBandChange field.
                owner.onCustomEqBandChange.invoke(index, (Integer) block);
                return unit;
            }
            case 2: {
                ResultRef ref = (ResultRef) this.target;
                int index = this.index;
                // The argument's s1 result for the stored index is both saved in ref.value and
                // returned, boxed, as the call's result.
                result = ((ee0) block).s1(index);
                ref.value = result;
                break;
            }
            case 3: {
                int index = this.index;
                PrefetchScheduler scheduler = (PrefetchScheduler) block;
                SnapshotState snapshot = SnapshotHelper.current();
                Action observer = snapshot != null ? snapshot.readObserver() : null;
                SnapshotHelper.restore(snapshot, SnapshotHelper.enterNonObservable(snapshot), observer);
                int count = scheduler.nestedItemCount;
                // -1 means no count was set; fall back to two items
                if (count == -1) {
                    count = 2;
                }
                // For example, index 5 with the fallback count of 2 schedules 5 and 6. A count of
                // 0 or less schedules nothing.
                for (int i = 0; i < count; i++) {
                    scheduler.schedule(index + i);
                }
                return unit;
            }
            default: {
                int index = this.index;
                Collection elements = (Collection) this.target;
                // List.addAll throws IndexOutOfBoundsException when index is outside 0 to size. It
                // returns true only if the list changed, so an empty target collection gives
                // false.
                result = ((List) block).addAll(index, elements);
                break;
            }
        }
        return result;
    }
}
