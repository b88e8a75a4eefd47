/*
 * Immutable value for a selection handle, holding its packed position, its anchor and its
 * visibility. equals compares handle and anchor by identity and position with PackedOffset.isSame.
 * hashCode chains the fields with the multiplier 31, and toString renders the position with
 * PackedOffset.toDisplayString.
 */
package unnamed;

public final class SelectionHandleInfo {
   public final SelectionHandle handle;
   public final long position;
   public final HandleAnchor anchor;
   public final boolean visible;

   public SelectionHandleInfo(SelectionHandle handle, long position, HandleAnchor anchor, boolean visible) {
      super();
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SelectionHandleInfo) {
            SelectionHandleInfo info = (SelectionHandleInfo) other;
            if (this.handle == info.handle
               && PackedOffset.isSame(this.position, info.position)
               && this.anchor == info.anchor
               && this.visible == info.visible) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Dereferences handle and anchor, so both must be non-null for hashing.
      int handleHash = this.handle.hashCode() * 31;
      int positionHash = Hashing.combine(this.position, handleHash, 31);
      int anchorHash = (this.anchor.hashCode() + positionHash) * 31;
      return Boolean.hashCode(this.visible) + anchorHash;
   }

   @Override
   public String toString() {
      return "SelectionHandleInfo(handle="
         + this.handle
         + ", position="
         + PackedOffset.toDisplayString(this.position)
         + ", anchor="
         + this.anchor
         + ", visible="
         + this.visible
         + ')';
   }
}
