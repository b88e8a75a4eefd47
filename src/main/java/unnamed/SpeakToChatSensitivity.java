package unnamed;

/**
 * Speak-to-chat sensitivity under the name the command sender gives it; Sensitivity is it.
 */
public interface SpeakToChatSensitivity {
    String name();
}
