package unnamed;

/**
 * Stand-in for Compose UI's SemanticsModifierNode: a node that gives its layout semantics (bind,
 * which some nodes of the first commit name onApply). Nothing reads semantics here.
 */
public interface PodsController {
    default void bind(ModifierScope scope) {
        onApply(scope);
    }

    default void onApply(ModifierScope scope) {
    }
}
