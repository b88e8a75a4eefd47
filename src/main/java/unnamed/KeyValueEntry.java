/*
 * Holds three values. getKey answers with key and getFallbackKey answers with value; extra is
 * stored but never read here.
 */
package unnamed;

public final class KeyValueEntry implements KeyedDefaultProvider {
    
    public final Action key;
    public final Action value;
    public final ContentBlock extra;

    public KeyValueEntry(final Action key, final Action value, final ContentBlock extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Action getFallbackKey() {
        return value;
    }

    @Override
    public final Action getKey() {
        return key;
    }

}
