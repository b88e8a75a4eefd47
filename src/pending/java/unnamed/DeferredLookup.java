/*
 * Defers a read: when produce is called, it casts source to BrushLookup and returns its value at
 * key.
 */
package unnamed;

public final class DeferredLookup implements Attrs {
  public Brush2 source;
  public long key;

  @Override
  public final Object produce() {
    return ((BrushLookup) source).valueAt(key);
  }
}
