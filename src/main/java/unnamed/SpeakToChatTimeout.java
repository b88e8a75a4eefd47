package unnamed;

/**
 * Speak-to-chat's mode-out time under the name the command sender gives it; ModeOutTime is it.
 */
public interface SpeakToChatTimeout {
    String name();
}
