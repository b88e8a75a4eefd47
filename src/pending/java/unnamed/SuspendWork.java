/*
 * Continuation frame for NoiseControlUtils.collectFlowInto. invokeSuspend stores the resumed value
 * in result, sets the top bit of label and re-enters collectFlowInto with null, null, false and
 * this frame.
 */
package unnamed;

public final class SuspendWork extends SuspendFrame {
   public FlowSource source;
   public Receiver receiver;
   public ChannelReceiver channelReceiver;
   public boolean flag;
   public Object result;
   public int label;

   public SuspendWork(SuspendContext completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return NoiseControlUtils.collectFlowInto(null, null, false, this);
   }
}
