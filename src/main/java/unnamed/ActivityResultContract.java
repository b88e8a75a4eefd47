package unnamed;

import android.content.Intent;

/**
 * AndroidX's ActivityResultContract: turns an activity's result code and data into the value the
 * caller's callback receives.
 */
public abstract class ActivityResultContract {
    public abstract Object parseResult(int resultCode, Intent intent);
}
