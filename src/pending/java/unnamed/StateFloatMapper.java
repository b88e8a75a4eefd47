/*
 * Maps a VisibilityPhase to a float for enter and exit animation. Type 0 yields an alpha from fade
 * specs, and any other type yields a factor from scale specs. Ordinal 0 reads the enter config and
 * falls back to 1 when it has no spec, and ordinal 1 always gives 1. Ordinal 2 reads the exit
 * config and falls back to the DragState default, and any other ordinal reports unreachable and
 * returns null.
 */
package unnamed;

public final class StateFloatMapper extends ArityLambda implements Action {
   public final byte type;
   public final EnterConfig config;
   public final ExitConfig spec;
   public final DragState defaults;

   public StateFloatMapper(EnterConfig config, ExitConfig spec, DragState defaults, byte type) {
      super(1);
      this.type = type;
      this.config = config;
      this.spec = spec;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1) {
      float value = 1.0F;
      switch (this.type) {
         case 0: {
            int ordinal = ((VisibilityPhase)p1).ordinal();
            if (ordinal == 0) {
               FadeSpec fade = this.config.data.fade;
               if (fade != null) {
                  value = fade.alpha;
               }
            } else if (ordinal != 1) {
               if (ordinal != 2) {
                  ErrorReporter.unreachable();
                  return null;
               }

               FadeSpec fade = this.spec.data.fade;
               value = fade != null ? fade.alpha : this.defaults.defaultAlpha;
            }

            // The float result is boxed to Float on return.
            return value;
         }
         default: {
            int ordinal = ((VisibilityPhase)p1).ordinal();
            if (ordinal == 0) {
               ScaleSpec scale = this.config.data.scale;
               if (scale != null) {
                  value = scale.factor;
               }
            } else if (ordinal != 1) {
               if (ordinal != 2) {
                  ErrorReporter.unreachable();
                  return null;
               }

               ScaleSpec scale = this.spec.data.scale;
               value = scale != null ? scale.factor : this.defaults.defaultScale;
            }

            return value;
         }
      }
   }
}
