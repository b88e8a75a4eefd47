/*
 * Edit command that ends composition by setting both composition bounds of the buffer to -1. All
 * instances compare equal and share one hash based on the class.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
   @Override
   public void apply(EditBuffer buffer) {
      buffer.compositionStart = -1;
      buffer.compositionEnd = -1;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public int hashCode() {
      return ClassRefs.of(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public String toString() {
      return "FinishComposingTextCommand()";
   }
}
