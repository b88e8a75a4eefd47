package unnamed;

/**
 * Stand-in for Compose runtime's snapshot state observer of one callback: the scope it records
 * into, its token and reads, and the reads of each scope.
 */
public final class ScopeRecorder {
    public Object currentScope;
    public int currentToken;
    public ReadCountMap currentReads;
    public final ScopeMap scopeMap = new ScopeMap();

    public void recordRead(Object value, int token, Object scope, ReadCountMap reads) {
        reads.reads.put(value, token);
    }

    public static final class ScopeMap {
        public final java.util.HashMap<Object, Object> map = new java.util.HashMap<>();

        public void set(Object key, Object value) {
            map.put(key, value);
        }
    }
}
