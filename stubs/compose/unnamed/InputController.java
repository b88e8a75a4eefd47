package unnamed;

/** Stand-in for Compose UI's SoftwareKeyboardController. */
public interface InputController {
}
