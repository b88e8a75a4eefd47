package unnamed;

/**
 * Compose UI's Role under the name R8 gave it: a node's role for accessibility (0 button ... 8
 * carousel).
 */
public final class f32 {
    public int a;
}
