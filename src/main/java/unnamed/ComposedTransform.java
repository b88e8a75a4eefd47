/*
 * Joins two Modifier values into one that behaves as first followed by second. all requires both
 * parts to pass, and skips second once first fails. toString folds an AppendOperation over both
 * parts into a bracketed string.
 */
package unnamed;

public final class ComposedTransform implements Modifier {
    public Modifier first;
    public Modifier second;

    @Override
    public final Object foldIn(Object initial, BiAction operation) {
        // The inner call runs first, and its result becomes the starting value for second; e.g. A
        // then B over initial x gives B.foldIn(A.foldIn(x)).
        return this.second.foldIn(this.first.foldIn(initial, operation), operation);
    }

    @Override
    public final boolean all(Action predicate) {
        return this.first.all(predicate) && this.second.all(predicate);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ComposedTransform) {
            ComposedTransform other = (ComposedTransform) obj;
            if (this.first.equals(other.first)) {
                if (ValueEquality.areEqual(this.second, other.second)) return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        AppendOperation op = new AppendOperation((byte) 1);
        return ((StringBuilder) foldIn(sb, op)).append("]").toString();
    }
}
