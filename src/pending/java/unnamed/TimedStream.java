/*
 * Implementers must supply produce and reduce; peekDefault returns 0 and lastOrDefault returns
 * PackedValue.box(0L) unless overridden.
 */
package unnamed;

public interface TimedStream {
    default long peekDefault(long value, int flags) {
        return 0L;
    }

    default Object lastOrDefault(long value, ov continuation) {
        return PackedValue.box(0L);
    }

    Object produce(long first, long second, ov continuation);

    long reduce(long first, long second, int flags);
}
