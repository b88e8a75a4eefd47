/*
 * Contract for a count, size, entry map and reset, plus optional background, foreground and
 * overlay actions that default to null.
 */
package unnamed;

import java.util.Map;

public interface MeasureSource {
   int getCount();

   Map getEntries();

   int getSize();

   void reset();

   default Action getBackground() {
      return null;
   }

   default Action getForeground() {
      return null;
   }

   default BiAction getOverlay() {
      return null;
   }
}
