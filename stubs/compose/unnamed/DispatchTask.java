package unnamed;

/**
 * Stand-in for the task a snapshot state observer hands to its executor when states it reads have
 * changed (R8's merged lambda, kind 20; payload is the observer). Here a state write schedules the
 * next pass itself, so the task has nothing left to send.
 */
public final class DispatchTask implements Producer {
    public final byte kind;
    public Object payload;

    public DispatchTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
