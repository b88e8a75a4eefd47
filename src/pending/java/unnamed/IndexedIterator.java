/*
 * Index-based iterator over a kd or an md, picking the read and remove calls by sourceKind: kinds
 * 0 and 1 read through g and k of kd, and kind 2 reads md's array e. size is captured at
 * construction and only remove changes it. canRemove permits one remove after each next.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MatchSequence {

    public int index;

    public boolean canRemove;

    public int size;

    public byte sourceKind;

    public Object source;

    public IndexedIterator(kd list, byte kind) {

        this(list.f);

        this.sourceKind = kind;

        // Both branches store the list alike; kind alone decides whether next reads through g or
        // k.
        switch (kind) {

            case 1:

                this.source = list;

                return;

            default:

                this.source = list;

                return;

        }
    }

    @Override

    public final boolean hasNext() {

       return index < size;

    }

    @Override

    public final Object next() {

        if (hasNext()) {

            int position = index; byte kind = this.sourceKind; Object target = this.source; Object obj; switch (kind) { case 0: obj = ((kd)target).g(position); break; case 1: obj = ((kd)target).k(position); break; default: obj = ((md)target).e[position]; break; } index++;

            this.canRemove = true; return obj;

        }

        Assertions.r(); return null;

    }

    @Override

    public final void remove() {

        if (canRemove) {

            // Steps index back to the element just returned and lowers size, so iteration resumes
            // at that same position.
            int i = index - 1; index = i;

            byte kind = this.sourceKind; Object target = this.source; switch (kind) { case 0: ((kd)target).i(i); break; case 1: ((kd)target).i(i); break; default: ((md)target).a(i); break; } size--;

            canRemove = false; return;

        }

        Assertions.q("Call next() before removing an element.");

    }

    public IndexedIterator(md set) { this(set.f); this.sourceKind = 2; this.source = set; }

    public IndexedIterator(int size) { this.size = size; }

}
