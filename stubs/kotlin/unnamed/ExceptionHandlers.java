package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The coroutine exception handlers that the platform installs as services.
 */
public final class ExceptionHandlers {
    public static final List handlers = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(
            ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    private ExceptionHandlers() {
    }
}
