/*
 * A shared singleton that maps a focus direction and repeat flag to the platform's matching sound
 * effect constant.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusDirectionHelper {
   public static final FocusDirectionHelper INSTANCE = new FocusDirectionHelper();

   public final int getFocusSoundEffect(int direction, boolean repeating) {
      return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
   }
}
