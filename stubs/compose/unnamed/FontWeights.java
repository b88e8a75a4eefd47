package unnamed;

/**
 * Compose UI's FontWeight under the name some texts read it by, with their weights.
 */
public interface FontWeights {
    FontWeightValue regular = FontWeightValue.defaultWeight, LABEL_WEIGHT = FontWeightValue.labelWeight,
            VALUE_WEIGHT = FontWeightValue.headlineWeight, semiBold = FontWeightValue.headlineWeight,
            selected = FontWeightValue.headlineWeight;
}
