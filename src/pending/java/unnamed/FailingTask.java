/*
 * Task tagged 17 that runs its action and then always throws ResultException, even when the action
 * succeeds.
 */
package unnamed;

public final class FailingTask extends TagBase {
   public final TaskAction action;

   public FailingTask(TaskAction action) {
      super((byte)17);
      this.action = action;
   }

   @Override
   public final void execute() {
      this.action.perform();
      throw new ResultException();
   }
}
