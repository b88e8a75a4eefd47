package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * AndroidX's ActivityResultRegistry: the request code each key was given, the callback and
 * contract registered under a key, and the results that arrived while no callback was there
 * (parsed ones, and parcelled ones kept across recreation). An activity's registry launches
 * through its activity: a permission request goes to Android, whose answer comes back as the
 * request's result.
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    public final LinkedHashMap keyToContainers = new LinkedHashMap();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public Activity activity;
    private final Random random = new Random();

    /** Gives the key a request code of its own unless it has one; codes start at 0x10000. */
    public void registerKey(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode;
        do {
            requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
        } while (keyToRequestCode.containsValue(requestCode));
        keyToRequestCode.put(key, requestCode);
    }

    /** Forgets the key: its request code, its callback and any result still waiting for it. */
    public void unregister(String key) {
        keyToRequestCode.remove(key);
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        launchedKeys.remove(key);
        ObserverHolder holder = (ObserverHolder) keyToContainers.remove(key);
        if (holder != null) holder.clearObservers();
    }

    /** Launches the request of a key with the contract's intent. */
    public void launch(String key, ActivityResultContract contract, Object input) {
        Integer requestCode = (Integer) keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        Intent intent = contract.createIntent(activity, input);
        if (PermissionsContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(PermissionsContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a result to the callback registered under its request code, or keeps it until one is. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = null;
        for (Object entry : keyToRequestCode.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            if (pair.getValue().equals(requestCode)) key = (String) pair.getKey();
        }
        if (key == null) return false;
        CallbackAndContract registered = (CallbackAndContract) keyToCallback.get(key);
        if (registered != null && launchedKeys.remove(key)) {
            registered.callback.onActivityResult(registered.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
