/*
 * Static helpers that end a code path with an exception of a fixed type, building the message from
 * a prefix and a value where one is given.
 */
package unnamed;

import android.util.Log;

import kotlin.KotlinNothingValueException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Failures the code reports by kind; each throws (warn only logs). Kind 6 is a lambda that R8 kept
 * under this name; nothing invokes it.
 */
public final class Logger {
    public final byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    public static void illegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void illegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }

    /**
     * The message is prefix followed by value's string form: illegalStateFor(3, "index ") reports
     * "index 3", and a null value prints as "null".
     */
    public static void illegalStateFor(Object value, String prefix) {
        ThrowUtils.throwIllegalState(prefix + value);
    }

    public static void illegalArgumentFor(Object value, String prefix) {
        ThrowUtils.throwIllegalArgument(prefix + value);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * Raised as kotlinx.serialization's unknown-field error carrying the index.
     */
    public static void unexpectedIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }

    /**
     * Writes at warning level under the tag "Logger" and returns, so the caller carries on.
     */
    public static void warn(String message) {
        Log.w("Logger", message);
    }
}
