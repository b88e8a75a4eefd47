package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * The copy button's click: puts the item's text on the clipboard and shows the copied message.
 */
public final class ClipboardLambdas implements Producer {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ClipboardLambdas(byte kind) {
    }

    @Override
    public Object invoke() {
        String message = (String) fourth;
        ((ClipboardManager) first).setPrimaryClip(ClipData.newPlainText(message, String.valueOf(second)));
        Toast.makeText((Context) third, message, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
