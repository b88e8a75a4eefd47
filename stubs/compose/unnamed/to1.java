package unnamed;

/**
 * Compose UI's ParagraphIntrinsics under the name R8 gave it (p7 is the Android one).
 */
public interface to1 {
}
