package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * AndroidX's ComponentActivity: an activity that is a lifecycle owner, with an activity result
 * registry that launches through it. Its lifecycle follows the activity's callbacks, and Android's
 * answers to its permission requests and started activities go back through the registry; a back
 * press goes to the screen's back handlers first.
 */
public class BaseActivity extends Activity implements LifecycleOwner {
    /** Each registration of any instance takes the next code, so keys never repeat. */
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry();

    public BaseActivity() {
        resultRegistry.activity = this;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleTracker;
    }

    /** The back press goes to the screen's last enabled back handler, else the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!BackHandlers.dispatch()) super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleTracker.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent answer = new Intent().putExtra(PermissionsContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(PermissionsContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, answer)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
