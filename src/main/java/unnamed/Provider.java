/*
 * Reports whether something is enabled and supplies its ConstantNode theme.
 */
package unnamed;

public interface Provider {

    boolean isEnabled();

    ConstantNode getTheme();
}
