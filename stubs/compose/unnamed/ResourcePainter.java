package unnamed;

/**
 * Stand-in for Compose UI's painter of a drawable resource (painterResource): it keeps the
 * resource's id and entry name.
 */
public final class ResourcePainter extends Painter {
    public final int id;
    public final String name;

    public ResourcePainter(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
