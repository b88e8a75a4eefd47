/*
 * Modifier node whose onApply does nothing with its scope.
 */
package unnamed;

public final class EmptyLayoutNode2 extends DrawModifierBase implements PodsController {
    @Override
    public final void onApply(ModifierScope modifierScope) {
    }
}
