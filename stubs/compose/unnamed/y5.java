package unnamed;

import android.content.res.Configuration;

/**
 * Stand-in for a window check R8 merged under a lost name (F): whether the window is wide, read
 * from the configuration as landscape.
 */
public final class y5 {
    private y5() {
    }

    public static boolean F(Object composer) {
        Configuration configuration = (Configuration) ((Composer) composer).consume(AndroidCompositionLocals.LocalConfiguration);
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
