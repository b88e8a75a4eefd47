/*
 * Function2 that replays a stored renderContent call. It copies its captured arguments into locals
 * and passes them along with the composer taken from p1. The change flags go in as flags with bit
 * 0 set, run through spreadBits, while mask goes in unchanged; p2 is ignored and Unit is returned.
 */
package unnamed;

public final class ContentInvokeLambda implements Function2 {
   public Modifier content;
   public HostState hostState;
   public LayoutScope scopeState;
   public ScrollDelegate snackbarData;
   public HorizontalBias actionState;
   public PopupOrigin dismissState;
   public boolean dismissed;
   public RangeMask callbackState;
   public Function1 onAction;
   public int flags;
   public short mask;

   @Override
   public final Object invoke(Object p1, Object p2) {
      Modifier content = this.content;
      HostState hostState = this.hostState;
      LayoutScope scopeState = this.scopeState;
      ScrollDelegate snackbarData = this.snackbarData;
      HorizontalBias actionState = this.actionState;
      PopupOrigin dismissState = this.dismissState;
      boolean dismissed = this.dismissed;
      RangeMask callbackState = this.callbackState;
      Function1 onAction = this.onAction;
      int flags = this.flags;
      short mask = this.mask;
      Composer composer = (Composer)p1;
      ColorUtils.renderContent(content, hostState, scopeState, snackbarData, actionState, dismissState, dismissed, callbackState, onAction, composer, StringUtils.spreadBits(flags | 1), mask);
      return Unit.INSTANCE;
   }
}
