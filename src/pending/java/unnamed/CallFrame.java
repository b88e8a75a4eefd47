/*
 * Plain mutable holder pairing an owner with argument and handler arrays and a count; it has no
 * behaviour of its own.
 */
package unnamed;

public final class CallFrame {
  public Context3 owner;
  public Object[] args;
  public Leaf[] handlers;
  public int count;
}
