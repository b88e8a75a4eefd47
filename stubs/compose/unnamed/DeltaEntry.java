package unnamed;

/** Stand-in for the slot count a group's data moved by, as Compose runtime's slot writer keeps it. */
public final class DeltaEntry {
    public int count;
}
