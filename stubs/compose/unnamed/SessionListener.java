package unnamed;

/**
 * Compose UI's FontWeight under the name a span style's saver reads it by.
 */
public interface SessionListener {
    FontWeightValue defaultValue = FontWeightValue.defaultWeight;
    FontWeightValue standard = FontWeightValue.defaultWeight;
}
