package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * AndroidX's ActivityResultContract: the intent that asks for a result, and how an activity's
 * result code and data become the value the caller's callback receives.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
