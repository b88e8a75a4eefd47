/*
 * Holds one shared ValueNodeFactory, created at class load from a PlaceholderFactory in mode 28.
 */
package unnamed;

public abstract class CoroutineHolder2 {
  public static final ValueNodeFactory instance = ColorUtils.createFactory(new PlaceholderFactory((byte) 28));
}
