package unnamed;

/**
 * Compose UI's TextInputService under the name R8 gave it, as the screens read it from its local.
 */
public interface pe2 {
}
