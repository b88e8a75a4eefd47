/*
 * Implements MarkerInterface with no members, so only its type carries meaning.
 */
package unnamed;

public final class EmptyMarker implements MarkerInterface {
}
