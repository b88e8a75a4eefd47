/*
 * Returns whatever ColorScheme was last assigned to scheme, which is null until it is assigned.
 */
package unnamed;

public final class SchemeHolder extends IconUtils {
  public ColorScheme scheme;

  @Override
  public final ColorScheme getScheme() {
    return scheme;
  }
}
