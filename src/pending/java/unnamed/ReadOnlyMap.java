/*
 * A Map view over a delegate that answers reads, while the mutating Map methods all throw
 * UnsupportedOperationException. Key lookups accept only String keys and value lookups only
 * ElementNode values; anything else gives false or null without consulting the delegate. entrySet,
 * keySet and values return the delegate's own views unwrapped, so whether those can be changed
 * depends on the delegate. Hash code and size come straight from the delegate, and toString lists
 * the entries inside braces.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap extends ElementNode implements Map, MatchSequence {
   public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();
   public final Map delegate;

   /**
    * The delegate is kept by reference, so changes made to it through other references show
    * through this view.
    */
   public ReadOnlyMap(Map delegate) {
      this.delegate = delegate;
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      // A non-String key, including null, gives false because instanceof rejects it.
      return !(key instanceof String) ? false : this.delegate.containsKey((String)key);
   }

   @Override
   public boolean containsValue(Object value) {
      // The same filtering applies to values: anything that is not an ElementNode, null included,
      // is reported absent.
      return !(value instanceof ElementNode) ? false : this.delegate.containsValue((ElementNode)value);
   }

   @Override
   public Set entrySet() {
      return this.delegate.entrySet();
   }

   @Override
   public boolean equals(Object other) {
      // ValueEquality.areEqual compares the wrapped delegate with other, not this wrapper, so the
      // answer follows the delegate's notion of map equality.
      return ValueEquality.areEqual(this.delegate, other);
   }

   @Override
   public Object get(Object key) {
      // The result is cast to ElementNode, so a delegate value of another type throws
      // ClassCastException here, not at the caller.
      return !(key instanceof String) ? null : (ElementNode)this.delegate.get((String)key);
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public Set keySet() {
      return this.delegate.keySet();
   }

   @Override
   public Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public int size() {
      return this.delegate.size();
   }

   @Override
   public String toString() {
      // Each entry is turned into text by an EntryTransform built with kind 29, and the entries
      // are joined with commas between braces.
      return CollectionUtils.joinToString((Iterable)this.delegate.entrySet(), ",", "{", "}", new EntryTransform((byte) 29), 24);
   }

   @Override
   public Collection values() {
      return this.delegate.values();
   }
}
