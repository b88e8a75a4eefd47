package unnamed;

/** The tag's style as a tag composable's restart block keeps it. */
public interface TagStyle {
}
