/*
 * A one-argument function whose behaviour depends on variant: variants 0 and 1 test membership of
 * the argument in collection, and any other variant keeps only the shared elements in a list
 * passed as the argument.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    /**
     * Must be assigned before invoke is called, since every branch reads it.
     */
    public Collection collection;
    public final byte variant;

    public CollectionPredicate(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p) {
        byte variant = this.variant;
        Collection items = this.collection;
        boolean result;

        switch (variant) {
            case 0:
                result = items.contains(p);
                break;

            case 1:
                result = items.contains(p);
                break;

            default:
                // The argument is mutated in place and the result is true only if retainAll
                // removed something, not whether anything matched.
                result = ((List) p).retainAll(items);
        }

        return result;
    }
}
