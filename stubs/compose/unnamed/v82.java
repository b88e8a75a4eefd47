package unnamed;

/**
 * Compose UI's SemanticsProperties under the name R8 gave it: the role key (x).
 */
public final class v82 {
    public static final SemanticsKey x = new SemanticsKey("Role");

    private v82() {
    }
}
