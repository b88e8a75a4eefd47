/*
 * Resumption frame for FlowHelpers.collect. When resumed, it stores the result, sets the sign bit
 * of label, and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends pv {

   public Object result;
   public jk2 flow;
   public ag0 action;
   public int label;

   public SuspendContinuation3(final ov continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(final Object object) {
      result = object;
      label |= Integer.MIN_VALUE;
      return FlowHelpers.collect(null, 0L, null, this);
   }
}
