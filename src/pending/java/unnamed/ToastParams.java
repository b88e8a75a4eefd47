/*
 * Action holding the parameters for MiBluetoothToastHook.buildToast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import dev.ixderen.hook.MiBluetoothToastHook;

public final class ToastParams implements Action {

    public Icon icon;
    public ResultRef message;
    public String title;
    public Context appContext;
    public Context hostContext;
    public Intent intent;
    public Bundle extras;
    public String tag;

    @Override
    public final Object invoke(Object obj) {
        // Passes every field in declared order, plus the argument cast to NotificationBuilder. An
        // argument of any other type throws ClassCastException.
        return MiBluetoothToastHook.buildToast(this.icon, this.message, this.title, this.appContext, this.hostContext, this.intent, this.extras, this.tag, (NotificationBuilder) obj);
    }
}
