package unnamed;

/** Stand-in for the value a placed layer's block reads its properties from. */
public interface CopySource {
}
