package unnamed;

/** Stand-in for Compose UI's LinkAnnotation.Url as an annotated string's saved ranges give it; nothing of it is read. */
public final class DimensionSpec {
}
