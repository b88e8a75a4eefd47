package unnamed;

import android.view.View;

import java.util.function.Supplier;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for Compose UI's AndroidComposeView as the composition's content setter reads it: the
 * view and the lifecycle of its owner (host), after prepare has set up the view's owners. The
 * stand-in ComposeView composes its content itself, so nothing makes one and nothing is set up.
 */
public final class ComposeRoot {
    public View view;
    public Supplier<Lifecycle> host;

    public void prepare() {
    }
}
