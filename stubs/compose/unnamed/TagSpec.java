package unnamed;

/** The tag's content as a tag composable's restart block keeps it. */
public interface TagSpec {
}
