/*
 * Provides one shared HitTester instance with hitTest over a view, pointer event and result.
 */
package unnamed;

import android.view.View;

public final class HitTester {
    public static final HitTester instance = new HitTester();

    public final boolean hitTest(View view, PointerEvent event, HitTestResult result) {
        throw null;
    }
}
