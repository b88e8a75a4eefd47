/*
 * Singleton executor labelled Dispatchers.IO that runs each submitted Runnable through dispatch
 * with an empty context. Its static dispatcher is a limited-parallelism view of an unbounded
 * scheduler. close always throws, so the shared instance cannot be shut down.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher
        implements Executor {

    public final static IoDispatcher
            instance = new IoDispatcher();

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void close() {
        throw new IllegalStateException(
                "Cannot be invoked on Dispatchers.IO"
        );
    }

    public final static TaskDispatcher dispatcher;
    static {
        UnboundedScheduler useCoroutines = UnboundedScheduler.INSTANCE;
        int io_parallelism = SystemProps.processorCount;

        // The default parallelism is the larger of 64 and the processor count: 8 cores give 64,
        // and 96 cores give 96. The kotlinx.coroutines.io.parallelism system property is read by
        // systemProp in place of that default.
        dispatcher = useCoroutines
                .limitedParallelism(
                        PropertyReader.systemProp(
                                64 >= io_parallelism ? 64 : io_parallelism,
                                12,
                                "kotlinx.coroutines.io.parallelism"
                        )
                );
    }

    @Override
    public final void execute(
            Runnable runnable) {
        dispatch(
                EmptyContext.INSTANCE,
                runnable
        );
    }

}
