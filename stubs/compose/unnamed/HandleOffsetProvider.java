package unnamed;

/** Stand-in for Compose foundation's OffsetProvider of a selection handle. */
public interface HandleOffsetProvider {
}
