package unnamed;

/**
 * The adaptive noise control sensitivity under the name the ANC screen gives it; AdaptiveSensitivity is it.
 */
public interface AmbientLevel {
    AdaptiveSensitivity STANDARD = AdaptiveSensitivity.STANDARD;
    AdaptiveSensitivity HIGH = AdaptiveSensitivity.HIGH;
    AdaptiveSensitivity LOW = AdaptiveSensitivity.LOW;

    int ordinal();
}
