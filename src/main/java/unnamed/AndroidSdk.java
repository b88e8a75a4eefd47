/*
 * Reads the platform SDK level once through reflection, so this class also loads where
 * android.os.Build is absent. sdkVersion stays null if the lookup throws, the field is not an
 * Integer, or the value is not positive.
 */
package unnamed;

public abstract class AndroidSdk {
    public static final Integer sdkVersion;

    static {
        Integer version;
        Integer fallback = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                version = (Integer) obj;
            } else {
                version = null;
            }
        } catch (Throwable ignored) {
            version = null;
        }
        sdkVersion = (version != null && version.intValue() > 0) ? version : fallback;
    }
}
