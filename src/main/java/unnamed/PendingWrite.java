package unnamed;

/**
 * The acknowledgement timer of a frame sent through a GattWriteQueue. When it runs and the queue
 * still waits for the same frame's ACK, the frame is written again while the policy allows, and
 * the queue gives up on it otherwise; a reset or a later frame makes it stale.
 */
public final class PendingWrite implements Runnable, Producer {
    public GattWriteQueue queue;
    public byte seq;
    public int requestId;
    public RetryPolicy policy;

    @Override
    public final void run() {
        GattWriteQueue queue = this.queue;
        byte[] frame;
        synchronized (queue.lock) {
            Byte waiting = queue.nextSeq;
            if (queue.closed || queue.requestId != this.requestId || waiting == null || waiting.byteValue() != this.seq || queue.inFlight == null) {
                return;
            }
            if (queue.offset >= this.policy.maxRetries) {
                queue.nextSeq = null;
                queue.inFlight = null;
                queue.currentPacket = null;
                frame = null;
            } else {
                queue.offset++;
                frame = queue.inFlight;
            }
        }
        if (frame == null) {
            queue.errorLog.invoke("GATT[" + queue.connection + "] remote endpoint did not ACK seq=" + ((byte) (1 - this.seq) & 255));
            queue.drainQueue();
            return;
        }
        queue.debugLog.invoke("GATT[" + queue.connection + "] ACK timeout; resending frame retry=" + queue.offset);
        queue.writeChunks(frame);
        queue.onSent.invoke(Long.valueOf(this.policy.delayMillis), this);
    }

    /** As the Kotlin function the session's onSent (LinkScheduler) posts: runs the timer. */
    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
