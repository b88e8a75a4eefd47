/*
 * Captures every argument of SettingsRenderHook.renderIcon in public fields, so a single run call
 * replays that render. This lets the render be handed to anything that accepts a Runnable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.SettingsRenderHook;

public final class SettingsRenderTask implements Runnable {
   public Action callback;
   public SettingsRenderHook hook;
   public String settingsName;
   public Context context;
   public Handler handler;
   public HookParam params;
   public long timestamp;
   public ImageView iconView;

   @Override
   public final void run() {
      SettingsRenderHook.renderIcon(this.callback, this.hook, this.settingsName, this.context, this.handler, this.params, this.timestamp, this.iconView);
   }
}
