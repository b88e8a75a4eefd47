package unnamed;

import android.content.Context;

/**
 * The app's last headset state from the state broadcast.
 */
public final class BudsStore {
    public static volatile HeadsetStateSnapshot buds;

    private BudsStore() {
    }

    public static void setBuds(Context context, HeadsetStateSnapshot state) {
        buds = state;
    }
}
