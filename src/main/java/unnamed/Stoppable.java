/*
 * Two-call contract for work that is started and later cancelled.
 */
package unnamed;

public interface Stoppable {
   public abstract void start();
   public abstract void cancel();
}
