/*
 * Function-reference object for Sequence.iterator(): invoking it with a Sequence returns that
 * sequence's iterator. The static block sets ARITY to 0, then builds one instance with arity 1 and
 * keeps no reference to it.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.sequences.Sequence;

public final class IterableIteratorReference extends FunctionReferenceImpl implements Action {
  public static final int ARITY;

  static {
    ARITY = 0;
    new IterableIteratorReference(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", ARITY);
  }

  @Override
  public final Object invoke(final Object arg) {
    return ((Sequence) arg).iterator();
  }

  public IterableIteratorReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
    super(arity, owner, name, signature, flags);
  }
}
