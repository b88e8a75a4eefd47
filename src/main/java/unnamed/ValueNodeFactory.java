/*
 * A provider whose behaviour depends on kind. For kind 0, values are wrapped with no mutation
 * policy and valueHolder returns source cast to ComputedHolder. For any other kind, source is
 * passed as the SnapshotMutationPolicy and the superclass holder is used.
 */
package unnamed;

public final class ValueNodeFactory extends ProvidableLocal {
    public Object source;
    public final byte kind;

    public ValueNodeFactory(Producer producer, byte kind) {
        super(producer);
        this.kind = kind;
    }

    @Override
    public final ProvidedEntry provideValue(Object obj) {
        switch (kind) {
            case 0:
                return new ProvidedEntry(this, obj, obj == null, null, null, true);
            default:
                return new ProvidedEntry(this, obj, obj == null, (SnapshotMutationPolicy) this.source, null, true);
        }
    }

    @Override
    public LocalValueHolder valueHolder() {
        if (this.kind != 0) {
            return super.valueHolder();
        }
        return (ComputedHolder) this.source;
    }
}
