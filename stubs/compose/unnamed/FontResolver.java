package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver, which loads a text's fonts; nothing is measured here. */
public interface FontResolver {
}
