package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;

/**
 * AndroidX's activity result contracts, picked by kind; kind 1 requests several runtime
 * permissions at once and reads Android's answer as a map from each permission to whether it was
 * granted.
 */
public final class PermissionsContract extends ActivityResultContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public final byte kind;

    public PermissionsContract(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind is never read, so every kind builds and parses this multiple-permissions request.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        if (resultCode != -1 || intent == null) return granted;
        String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (permissions == null || results == null) return granted;
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            granted.put(permissions[i], results[i] == 0);
        }
        return granted;
    }
}
