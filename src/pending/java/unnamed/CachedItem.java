package unnamed;

/** A measured item: the key it was measured for and its main-axis size. */
public final class CachedItem {
    public static final SaverLambda KEY_SAVER = new SaverLambda((byte) 17);
    public Object key;
    /**
     * Size along the main axis, measured for [key]. It pairs only with that key.
     */
    public int mainAxisSize;

    @Override
    public final String toString() {
        Object key = this.key;
        int mainAxisSize = this.mainAxisSize;
        return "CachedItem(key=" + key + ", mainAxisSize=" + mainAxisSize + ")";
    }
}
