package unnamed;

import android.view.View;

/**
 * Stand-in for the library's measurer of the window a view is shown in.
 */
public final class ViewAnchor {
    public View view;
}
