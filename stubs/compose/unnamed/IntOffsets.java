package unnamed;

/**
 * Compose UI's IntSize/IntOffset box under the name some files call it by: the packed value itself.
 */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static Long of(long packed) {
        return packed;
    }
}
