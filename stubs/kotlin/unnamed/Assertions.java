package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failures of the serializers and of Kotlin's checks; each throws the served library's exception.
 */
public final class Assertions {
    private Assertions() {
    }

    /** A decoder gave an element index that the serializer's descriptor does not have. */
    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** An index outside a list's range, as Kotlin's read-only lists report it. */
    public static void failWithMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** What Kotlin throws after a call that never returns, were it to return. */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void unreachable() {
        fail();
    }

    /** A failed require(): an argument the caller should never pass. */
    public static void throwIllegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
