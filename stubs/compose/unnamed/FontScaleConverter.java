package unnamed;

/** Stand-in for Compose UI's FontScaleConverter: how sp are turned into dp at a font scale. */
public interface FontScaleConverter {
}
