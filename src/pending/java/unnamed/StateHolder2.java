/*
 * DataSource whose only state is a public BooleanState field assigned by its user.
 */
package unnamed;

public final class StateHolder2 implements DataSource {
  public BooleanState dataSource;
}
