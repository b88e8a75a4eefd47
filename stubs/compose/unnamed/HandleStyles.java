package unnamed;

/** Stand-in for Compose foundation's selection handle defaults. */
public interface HandleStyles {
    HandleStyle DEFAULT = new HandleStyle();
}
