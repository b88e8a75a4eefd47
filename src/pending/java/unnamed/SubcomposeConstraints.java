/*
 * Adds nothing to PolymorphicConfig; the constructor only forwards both arguments.
 */
package unnamed;

public final class SubcomposeConstraints extends PolymorphicConfig {
    public SubcomposeConstraints(ConfigSource configSource, FontAndProfileHelper fontAndProfileHelper) {
        super(configSource, fontAndProfileHelper);
    }
}
