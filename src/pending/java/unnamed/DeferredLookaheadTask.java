/*
 * A nested snapshot task whose changes are merged into parentTask when runTask applies it. runTask
 * merges the modified set, clears this id and its previous ids from the parent's invalid set, and
 * passes its ids and pinned handles to the parent. It then marks this task applied and notifies
 * the parent. close and runTask share parentScheduled, so onNestedClosed runs at most once.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class DeferredLookaheadTask extends SnapshotTask {
  public SnapshotTask parentTask;
  public boolean parentScheduled;

  @Override
  public final void close() {
    // A disposed task does nothing on close.
    if (!this.disposed) {
      super.close();
      if (!this.parentScheduled) {
        this.parentScheduled = true;
        this.parentTask.onNestedClosed();
      }
    }
  }

  @Override
  public final AttributeUtils runTask() {
    SnapshotTask parent = this.parentTask;
    // Applies only while the parent is neither applied nor disposed; otherwise it returns a
    // FailingTask that wraps this task.
    if (!parent.applied && !parent.disposed) {
      ObjectArraySet modified = this.modified;
      long id = this.id;
      // Merges are computed before the lock is taken, and only when there are modifications.
      HashMap merges =
          modified != null
              ? SnapshotGlobals.optimisticMerges(parent.getId(), this, this.parentTask.getInvalid())
              : null;
      Object lock = SnapshotGlobals.lock;
      synchronized (lock) {
        SnapshotGlobals.ensureOpen(this);
        if (modified != null && modified.size != 0) {
          AttributeUtils result =
              mergeChanges(this.parentTask.getId(), modified, merges, this.parentTask.getInvalid());
          // Any result other than TagByte.DEFAULT is returned at once, leaving this task
          // unapplied.
          if (!result.equals(TagByte.DEFAULT)) {
            return result;
          }
          ObjectArraySet parentModified = this.parentTask.getModified();
          if (parentModified != null) {
            parentModified.addAll(modified);
          } else {
            // If the parent has no modified set, it takes this task's set, and this.modified is
            // nulled so the two do not share it.
            this.parentTask.setModified(modified);
            this.modified = null;
          }
        } else {
          releaseLocked();
        }
        // The parent advances only when its id compares below this task's id.
        if (Arrays2.compare(this.parentTask.getId(), id) < 0) {
          this.parentTask.advance();
        }
        Sink parentSink = this.parentTask;
        parentSink.setInvalid(parentSink.getInvalid().clear(id).andNot(this.previousIds));
        synchronized (lock) {
          this.parentTask.previousIds = this.parentTask.previousIds.set(id);
        }
        SnapshotTask handleTarget = this.parentTask;
        int handle = this.pinningHandle;
        // The handle is reset to -1 before it is moved, so it reaches the parent only once.
        this.pinningHandle = -1;
        if (handle >= 0) {
          int[] handles = handleTarget.previousPinnedHandles;
          int length = handles.length;
          int[] grown = Arrays.copyOf(handles, length + 1);
          grown[length] = handle;
          handleTarget.previousPinnedHandles = grown;
        } else {
          handleTarget.getClass();
        }
        SnapshotTask idTarget = this.parentTask;
        IdSet ids = this.previousIds;
        idTarget.getClass();
        synchronized (lock) {
          idTarget.previousIds = idTarget.previousIds.or(ids);
        }
        SnapshotTask pinTarget = this.parentTask;
        int[] pinned = this.previousPinnedHandles;
        pinTarget.getClass();
        // Pinned handles are appended to the parent's; if the parent has none, it takes this array
        // directly.
        if (pinned.length != 0) {
          int[] existing = pinTarget.previousPinnedHandles;
          if (existing.length != 0) {
            int length = existing.length;
            int addedLength = pinned.length;
            int[] merged = Arrays.copyOf(existing, length + addedLength);
            System.arraycopy(pinned, 0, merged, length, addedLength);
            pinned = merged;
          }
          pinTarget.previousPinnedHandles = pinned;
        }
      }
      this.applied = true;
      if (!this.parentScheduled) {
        this.parentScheduled = true;
        this.parentTask.onNestedClosed();
      }
      return TagByte.DEFAULT;
    }
    return new FailingTask(this);
  }

  public DeferredLookaheadTask(
      long id,
      IdSet invalid,
      Action readObserver,
      Action writeObserver) {
    super(id, invalid, readObserver, writeObserver);
  }
}
