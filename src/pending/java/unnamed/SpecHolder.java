/*
 * Provides one shared IntObjectMap built with 0, and a factory that makes a new map with the
 * no-argument constructor on each call.
 */
package unnamed;

public abstract class SpecHolder {
  public static final IntObjectMap instance = new IntObjectMap(0);

  public static final IntObjectMap createInstance() {
    return new IntObjectMap();
  }
}
