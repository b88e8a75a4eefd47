package unnamed;

/**
 * Marker type that adds no members to db; a FiniteAnimationSpec.
 */
public interface UiEventListener extends db, FiniteAnimationSpec {

}
