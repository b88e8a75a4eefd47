package unnamed;

/**
 * Activity result callbacks, picked by kind; kind 25 takes the main screen's runtime permission
 * answer, which the screen does not read: it asks Android for the Bluetooth state itself.
 */
public final class PermissionsCallback implements ActivityResultCallback {
    public final byte kind;

    public PermissionsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
