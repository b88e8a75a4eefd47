package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime helpers: Updater.set of a layout's key hash, and the message builder of a range check. */
public final class UpdaterSupport {
    private UpdaterSupport() {
    }

    public static void setKeyHash(int hash, Object composer, Function2 setter, Object composer2) {
        ComposeSupport.setNode(setter, composer, hash);
    }

    public static StringBuilder messageBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
