/*
 * Reports nanoseconds elapsed since class initialization, using the monotonic System.nanoTime.
 */
package unnamed;

public abstract class ElapsedClock {
   public static final long startTime;

   static {
      startTime = System.nanoTime();
   }

   public static final long elapsedTime() {
      return System.nanoTime() - startTime;
   }
}
