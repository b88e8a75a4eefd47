package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The controller's posted and threaded tasks, by kind. 5 connects to a Tandem migration target
 * (first the controller, second the target's address, third the transport). 6 is the body of a
 * capability exchange thread (arg1 its ExchangeArgs, arg2 what runs once every query is answered,
 * arg3 the ExchangeThreadHolder): each query goes out through the holder's send callback and waits
 * for the headset's answer, a query left unanswered is reported through the error callback, and a
 * newer exchange or a teardown stops it.
 */
public final class TaskRunnable implements Runnable {
    /** How long one query of an exchange waits for its answer. */
    public static final long REPLY_TIMEOUT_MS = 2500L;

    public final byte kind;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object first;
    public Object second;
    public Object third;

    public TaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                BluetoothPlaybackService service = (BluetoothPlaybackService) this.first;
                String target = (String) this.second;
                service.commandQueue2.connect(new GattInfo(target, target, "tandem-migration"), (TransportType) this.third);
                return;
            }
            default: {
                ExchangeArgs args = (ExchangeArgs) this.arg1;
                Producer done = (Producer) this.arg2;
                ExchangeThreadHolder exchange = (ExchangeThreadHolder) this.arg3;
                Thread self = Thread.currentThread();
                BluetoothPlaybackService.log(args.host, "Capability exchange: " + args.items.size() + " queries", null, 6);
                for (Object item : args.items) {
                    if (self.isInterrupted()) {
                        return;
                    }
                    HeadphoneCommand command = (HeadphoneCommand) item;
                    PendingResponse waiter = new PendingResponse(args);
                    exchange.current.set(waiter);
                    exchange.primaryCallback.invoke(command);
                    boolean answered;
                    try {
                        answered = waiter.latch.await(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        exchange.current.compareAndSet(waiter, null);
                        return;
                    }
                    exchange.current.compareAndSet(waiter, null);
                    if (answered && waiter.result == null) {
                        // The holder was cleared: a newer exchange or a teardown took over.
                        return;
                    }
                    if (!answered) {
                        exchange.secondaryCallback.invoke("Capability exchange: no answer to " + command.label);
                    }
                }
                if (exchange.thread == self) {
                    done.invoke();
                    exchange.thread = null;
                }
                return;
            }
        }
    }
}
