/*
 * Concrete BaseSwitch whose only work is passing the initial checked state to its parent
 * constructor.
 */
package unnamed;

public final class BooleanSwitch extends BaseSwitch {
  public BooleanSwitch(boolean checked) {
    super(checked);
  }
}
