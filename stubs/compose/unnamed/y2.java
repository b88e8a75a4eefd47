package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * An AndroidX activity result contract under the name R8 gave it; kind 0 is GetContent: it asks
 * for a document of the given MIME type and gives its Uri, or null when none was picked.
 */
public final class y2 extends ActivityResultContract {
    public final byte kind;

    public y2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return intent == null || resultCode != -1 ? null : intent.getData();
    }
}
