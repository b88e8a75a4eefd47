/*
 * Hosts the app's main screen and exposes its state through two observable holders: one for a
 * target device address taken from intents and one for the latest configuration. The constructor
 * registers a permission launcher with the result registry before the activity starts.
 * attachBaseContext applies a stored language choice. onCreate reads the launch intent, asks only
 * for permissions not yet granted, and installs the composable content with a reference to this
 * activity. onNewIntent updates the address whenever a later intent carries the matching action.
 */
package dev.ixderen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.BaseActivity;
import unnamed.BooleanState;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentInstaller;
import unnamed.LifecycleStage;
import unnamed.LifecycleTracker;
import unnamed.MainContent;
import unnamed.ObserverHolder;
import unnamed.PermissionsCallback;
import unnamed.PermissionsContract;
import unnamed.PolicyKind;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ActivityResultRegistry;
import unnamed.StateFactory;
import unnamed.ValueEquality;

public final class MainActivity extends BaseActivity {
   public static final int ZERO = 0;
   public final BooleanState targetDeviceAddress = StateFactory.create(null);
   public final BooleanState configuration = StateFactory.create(null);
   /**
    * Final and assigned in the constructor, so it exists before onCreate can launch it.
    */
   public final ResultLauncher permissionRequester;

   // Registers the launcher used to request the missing runtime permissions.
   public MainActivity() {
      PermissionsContract contract = new PermissionsContract((byte) 1);
      PermissionsCallback callback = new PermissionsCallback((byte) 25);
      ActivityResultRegistry registry = this.resultRegistry;
      // The counter suffix gives each registration its own key, so launchers from different
      // instances do not collide.
      String key = "activity_rq#" + nextRequestCode.getAndIncrement();
      LinkedHashMap containers = registry.keyToContainers;
      LifecycleTracker lifecycle = this.lifecycleTracker;
      // Registration must happen before STARTED, so a results observer can attach to the
      // lifecycle; registering later throws here.
      if (lifecycle.currentState.isAtLeast(LifecycleStage.STARTED)) {
         String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.currentState
               + ". LifecycleOwners must call register before they are STARTED.";
         throw new IllegalStateException(message.toString());
      }
      registry.registerKey(key);
      ObserverHolder holder = (ObserverHolder) containers.get(key);
      // An existing holder for the key is reused, so observers accumulate in its list instead of
      // being replaced.
      if (holder == null) {
         holder = new ObserverHolder();
         holder.lifecycle = lifecycle;
         holder.observers = new ArrayList<>();
         VarHandle.storeStoreFence();
      }
      ResultObserver observer = new ResultObserver();
      observer.registry = registry;
      observer.key = key;
      observer.callback = callback;
      observer.contract = contract;
      VarHandle.storeStoreFence();
      holder.lifecycle.addObserver(observer);
      holder.observers.add(observer);
      containers.put(key, holder);
      // The launcher shares the observer's registry, key and contract, so launching it routes the
      // result back to the callback above.
      ResultLauncher launcher = new ResultLauncher((byte) 0);
      launcher.registry = registry;
      launcher.key = key;
      launcher.contract = contract;
      VarHandle.storeStoreFence();
      this.permissionRequester = launcher;
   }

   @Override
   public final void attachBaseContext(Context base) {
      PolicyKind.ensureDefaultLocale(base);
      // Mode 0 is private access. A missing "app_language" entry falls back to 0.
      SharedPreferences prefs = base.getSharedPreferences("ixderen_ui", ZERO);
      int preferredLanguage = prefs.getInt("app_language", ZERO);
      // The wrapped context must go to super here, before resources load, for the chosen language
      // to apply to this activity.
      super.attachBaseContext(PolicyKind.localizedContext(preferredLanguage, base));
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Stores a copy, so later changes to the framework's object do not alter the stored value.
      Configuration configurationCopy = new Configuration(newConfig);
      this.configuration.setValue(configurationCopy);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no intent, the action stays null and the address is left unset.
      String action = null;
      Intent intent = this.getIntent();
      if (intent != null) {
         action = intent.getAction();
      }

      if(ValueEquality.areEqual(action, "dev.ixderen.action.open_earphone_detail")) {
         BooleanState targetAddress = this.targetDeviceAddress;
         String value = intent.getStringExtra("target_device_address");
         targetAddress.setValue(value);
      }

      String[] permissions = new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.POST_NOTIFICATIONS"};
      ArrayList missingPermissions = new ArrayList();

      for(int i = ZERO; i < 3; ++i) {
         String permission = permissions[i];
         // A result of 0 means granted. For example, if only BLUETOOTH_SCAN is denied, the request
         // array holds that one permission.
         if(checkSelfPermission(permission) != 0) {
            missingPermissions.add(permission);
         }
      }

      // When all three are granted, nothing is launched.
      if(!missingPermissions.isEmpty()) {
         ResultLauncher launcher = this.permissionRequester;
         Object[] permissionArray = missingPermissions.toArray(new String[ZERO]);
         launcher.launch(permissionArray);
      }

      MainContent content = new MainContent((byte) 0);
      content.activity = this;
      VarHandle.storeStoreFence();
      ContentInstaller.installContent(this, new ComposableLambdaImpl(316007412, true, content));
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Replaces the stored intent, so later getIntent calls return this one.
      this.setIntent(intent);
      String action = intent.getAction();
      // Other actions leave the previously set address unchanged.
      if(!ValueEquality.areEqual(action, "dev.ixderen.action.open_earphone_detail")) {
         return;
      }

      BooleanState value = this.targetDeviceAddress;
      String address = intent.getStringExtra("target_device_address");
      value.setValue(address);
   }
}
