package unnamed;

/**
 * The lazy loader of a DexKit result entry read from its flat buffer (R8's merged lambda, kind 5):
 * its body is not in the first commit, so it loads nothing (null).
 */
public final class EntryLoader implements Producer {
    public final byte kind;
    public final Object entry;

    public EntryLoader(Object entry, byte kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
