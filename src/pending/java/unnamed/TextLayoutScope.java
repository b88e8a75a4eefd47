/*
 * Adds a layout direction query and an active check to DensityScope.
 */
package unnamed;

public interface TextLayoutScope extends DensityScope {
    vv0 getLayoutDirection();

    boolean isActive();
}
