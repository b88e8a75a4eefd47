package unnamed;

/**
 * The cloud model list cached in cloud_model_info_preference, as the module service sees it.
 */
public final class CloudModelUtils {
    public static final CloudModelUtils holder = new CloudModelUtils();

    private CloudModelUtils() {
    }

    /** A cached list is of use only while the module service is bound. */
    public static boolean isUsable(XposedServiceClient client, String json) {
        return client != null;
    }
}
