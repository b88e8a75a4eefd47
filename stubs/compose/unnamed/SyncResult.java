package unnamed;

/** Stand-in for AndroidX activity's ActivityResultContract.SynchronousResult: a result given without launching. */
public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
