/*
 * Serves four backing sources from one iterator class, and each method dispatches on kind. For the
 * generated sequence, index is a state: -2 makes advance call the producer, -1 means the last
 * value was handed out, 0 means the sequence ended, and 1 means current holds an unread value. The
 * two view kinds delegate to a NodeIterator stored in current and remove through the view's
 * mutableMap. The persistent kind follows links by looking up each element in the map and counts
 * returned elements in index.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

// kind selects the backing source: 0 = generated sequence, 1 = set view, 2 = map view, other = persistent set map.
public final class CollectionIterator implements Iterator, MatchSequence {
   public Object current;
   public int index;
   public Object source;
   public final byte kind;

   public CollectionIterator(byte kind) {
      this.kind = kind;
   }

   public void advance() {
      int state = this.index;
      RegexInput input = (RegexInput)this.source;
      if (state == -2) {
         this.current = ((Producer)input.producer).produce();
      } else {
         // Each later value is computed from the previous one, which current still holds after
         // next returned it.
         this.current = ((Action)input.function).invoke(this.current);
      }

      // A null value ends the sequence: index 0 makes hasNext false and makes next fail.
      this.index = this.current == null ? 0 : 1;
   }

   public final boolean hasNext() {
      byte kind = this.kind;
      boolean result = false;
      switch(kind) {
         case 0:
            // A negative index means the next value has not been computed yet, so it is computed
            // here once; repeated hasNext calls do not advance again.
            if (this.index < 0) {
               this.advance();
            }

            if (this.index == 1) {
               result = true;
            }
            break;
         case 1:
            result = ((NodeIterator)this.current).hasNext();
            break;
         case 2:
            result = ((NodeIterator)this.current).hasNext();
            break;
         default:
            // index counts the elements already returned, so iteration stops after size elements.
            if (this.index < ((Map)this.source).size()) {
               result = true;
            }
      }

      return result;
   }

   public final Object next() {
      byte kind = this.kind;
      Object result = null;
      switch(kind) {
      case 0:
         if (index < 0) {
            advance();
         }
         if (index != 0) {
            result = current;
            // -1 marks the value as consumed, so the following call computes its successor.
            index = -1;
         } else {
            Assertions.fail();
         }
         break;
      case 1:
         result = (((NodeIterator)this.current).next());
         break;
      case 2:
         result = (((NodeIterator)this.current).next());
         break;
      default:
         if (hasNext()) {
            result = this.current;
            this.index += 1;
            // The returned element's map entry names the following element, which is stored back
            // into current.
            MapEntry entry = (MapEntry)((Map)this.source).get((result));
            if (entry == null) {
               throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
            }
            this.current = entry.value;
         } else {
            Assertions.fail();
         }
      }

      return result;
   }

   public final void remove() {
      switch(this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
            // -1 means there is nothing to remove; resetting it after removal makes a second
            // remove do nothing.
            if (this.index != -1) {
               ((ObjectSetView)this.source).mutableMap.removeElementAt(this.index);
               this.index = -1;
            }
            break;
         case 2:
            if (this.index != -1) {
               ((ObjectMapView)this.source).mutableMap.removeValueAt(this.index);
               this.index = -1;
            }
            break;
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

   }
}
