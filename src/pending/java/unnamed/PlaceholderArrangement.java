/*
 * Adds no members, so it behaves exactly as ArrangementBase under its own type.
 */
package unnamed;

public final class PlaceholderArrangement extends ArrangementBase {
}
