package dev.ixderen;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import java.lang.invoke.VarHandle;

import unnamed.BaseActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentInstaller;
import unnamed.PopupLambda;

/**
 * The connection popup, started with the connected headset (its BluetoothDevice in
 * EXTRA_DEVICE): its content (PopupLambda) acts as notification_click_action says or shows the
 * themed popup; showing the device opens its page in MainActivity.
 */
public final class PopupActivity extends BaseActivity {
   public static final int $stable = 0;
   public static final int stable = 0;
   public static final int stability = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      PopupLambda content = new PopupLambda((byte) 0);
      content.activity = this;
      content.device = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
      VarHandle.storeStoreFence();
      ContentInstaller.installContent(this, new ComposableLambdaImpl(-1014521426, true, content));
   }

   /** Opens the device's page in MainActivity (open_earphone_detail with its address). */
   public final void showDevice(BluetoothDevice device) {
      Intent intent = new Intent(this, MainActivity.class).setAction("dev.ixderen.action.open_earphone_detail");
      startActivity(intent.putExtra("target_device_address", device != null ? device.getAddress() : null));
   }

   public final void openDeviceDetails(BluetoothDevice device) {
      showDevice(device);
   }
}
