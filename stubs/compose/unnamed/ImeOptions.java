package unnamed;

/**
 * Compose's ImeOptions: the keyboard options a text field asks the input method for; the input
 * request only carries them.
 */
public final class ImeOptions {
}
