package unnamed;

/**
 * Stand-in for Compose runtime's mutableStateOf under the name some files of the first commit call
 * it by; it hands on to StateFactory.
 */
public final class HelperUtils {
    private HelperUtils() {
    }

    public static BooleanState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}
