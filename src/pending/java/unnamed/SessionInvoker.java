/*
 * A two-argument callback that forwards its stored fields and the ah0 composer argument to
 * SessionHandler.render and returns zu2.a. It passes flags with bit 0 forced on through
 * ComposeVectorUtils.updateFlags, so flags 4 becomes 5.
 */
package unnamed;

public final class SessionInvoker implements eg0 {
   public TaskContext context;
   public String uri;
   public long pointer;
   public SessionListener listener;
   public jc1 modifier;
   public int flags;

   @Override
   public final Object invoke(Object p0, Object p1) {
      TaskContext context = this.context;
      String uri = this.uri;
      long pointer = this.pointer;
      SessionListener listener = this.listener;
      jc1 modifier = this.modifier;
      int flags = this.flags;
      // p0 must be an ah0 and p1 an Integer. p1 is unboxed and then ignored, so a null p1 throws.
      ah0 composer = (ah0)p0;
      ((Integer)p1).intValue();
      SessionHandler.render(context, uri, pointer, listener, modifier, composer, ComposeVectorUtils.updateFlags(flags | 1));
      return zu2.a;
   }
}
