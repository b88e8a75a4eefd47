/*
 * Fling constants: the platform scroll friction and deceleration rate ln 0.78 / ln 0.9 (about
 * 2.358), also minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double DECELERATION_RATE = (Math.log(0.78d) / Math.log(0.9d));
    public static final double DECELERATION_RATE_MINUS_ONE = (DECELERATION_RATE - 1.0d);
}
