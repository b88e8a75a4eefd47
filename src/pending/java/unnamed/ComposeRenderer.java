/*
 * Composable content that receives a layout scope used as inner padding, the compose session and a
 * changed-flags integer. Unless the session says to skip, it builds a ScreenContent from the
 * captured startTime, state, handler and owner plus the padding. It then passes that content,
 * remembered as a lambda, to IndicatorKt.provide with ColorHelper.providedValues. Type 0 uses
 * ScreenContent variant 0 and one remembered-lambda key; any other type uses variant 1 and a
 * different key.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeRenderer implements ComposableContent {
   public final byte type;
   public long startTime;
   public ScreenState state;
   public DetailActions handler;
   public MutableStateHolder owner;

   public ComposeRenderer(byte type) {
      super();
      this.type = type;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LayoutScope innerPadding = (LayoutScope)p1;
      ComposeSession composer = (ComposeSession)p2;
      int changed = (Integer)p3;
      long startTime = this.startTime;
      ScreenState state = this.state;
      DetailActions handler = this.handler;
      MutableStateHolder owner = this.owner;
      switch (this.type) {
         case 0: {
            int dirty = changed;
            // When the caller's flags hold nothing for innerPadding (no bits under mask 6), the
            // session is asked whether it changed: 4 is recorded if it did, 2 if not.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(innerPadding) ? 4 : 2);
            }

            // The second argument is false only when the bits under mask 0x13 equal exactly 18.
            // The skip branch runs whenever shouldRun returns false.
            if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
               ProvidedValues values = ColorHelper.providedValues;
               ScreenContent content = new ScreenContent((byte)0);
               content.startTime = startTime;
               content.state = state;
               content.handler = handler;
               content.padding = innerPadding;
               content.owner = owner;
               // The fence keeps the field writes ordered before the content object is handed to
               // the remembered lambda.
               VarHandle.storeStoreFence();
               IndicatorKt.provide(values, ColorUtils.rememberLambda(-24726694, content, composer), composer, 54);
            } else {
               composer.skip();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(innerPadding) ? 4 : 2);
            }

            if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
               ProvidedValues values = ColorHelper.providedValues;
               // Identical to type 0 except for the ScreenContent variant and the lambda key.
               ScreenContent content = new ScreenContent((byte)1);
               content.startTime = startTime;
               content.state = state;
               content.padding = innerPadding;
               content.handler = handler;
               content.owner = owner;
               VarHandle.storeStoreFence();
               IndicatorKt.provide(values, ColorUtils.rememberLambda(1847135035, content, composer), composer, 54);
            } else {
               composer.skip();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
