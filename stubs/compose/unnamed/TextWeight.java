package unnamed;

/**
 * Compose UI's FontWeight under the name some texts read it by, with their weights.
 */
public interface TextWeight {
    FontWeightValue TITLE = FontWeightValue.labelWeight, VALUE = FontWeightValue.headlineWeight;
}
