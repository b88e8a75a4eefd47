/*
 * Overrides setCutoutMode to write cutout mode 3 into the window's layout attributes.
 */
package unnamed;

import android.view.Window;

public class DisplayCutoutWindowHelper extends EdgeToEdgeStyler {
    @Override
    public void setCutoutMode(Window window) {
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = 3; // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
