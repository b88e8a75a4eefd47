package unnamed;

/**
 * Stand-in for AndroidX's view tree owner setter under R8's name (a); nothing reads view tree owners
 * here.
 */
public final class zw2 {
    public static void a(android.view.View view, Object owner) {
    }
}
