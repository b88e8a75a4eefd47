package unnamed;

import android.view.View;

/**
 * Stand-in for the library's input host: the view an input connection is made for.
 */
public final class InputHost {
    public View view;
}
