/*
 * Sends frames one at a time over a connection. enqueue sorts a raw payload into a frame type,
 * adds it to a concurrent queue and calls drainQueue. drainQueue takes one frame under lock,
 * encodes it with the current sequence bit and passes it to writeChunks, which splits it by mtu. A
 * frame whose type has a retry policy stays in flight with its expected next sequence recorded,
 * and onSent gets a PendingWrite that carries the request id. reset closes the queue and bumps
 * requestId, so ids held by earlier PendingWrite values no longer match.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class GattWriteQueue {
    public ChannelAddress connection;

    public Action codec;

    public Action writer;

    public Action errorLog;

    public Action debugLog;

    public BiAction onSent;

    public ConcurrentLinkedQueue<PendingFrame> pendingFrames;

    /**
     * Guards the sequence, in-flight and flag fields; the write itself runs outside it.
     */
    public Object lock;

    public ArrayList pendingWrites;

    public boolean writing;

    public boolean ready;

    public Integer mtu;

    /**
     * Sequence bit, toggled between 0 and 1 as 1 - seq.
     */
    public byte seq;

    /**
     * Non-null while a frame with a retry policy is in flight, holding the sequence expected next.
     */
    public Byte nextSeq;

    public byte[] inFlight;

    public RetryPolicy currentPacket;

    public int offset;

    /**
     * Incremented on every drain that sends a frame and on every reset.
     */
    public int requestId;

    public int chunkCount;

    public boolean closed;

    public final void reset() {
        // Setting closed stops all later drains, and nothing in this class sets it back to false.
        synchronized (this.lock) {
            this.closed = true;
            this.pendingFrames.clear();
            this.nextSeq = null;
            this.inFlight = null;
            this.currentPacket = null;
            this.requestId++;
            this.pendingWrites.clear();
            this.ready = false;
        }
    }

    public final void drainQueue() {
        byte[] frame;
        RetryPolicy retry;
        Byte nextSeq;
        int request;
        synchronized (this.lock) {
            // At most one frame is in flight: a write in progress or an unacknowledged frame makes
            // this a no-op, and the frames stay queued.
            if (this.closed || this.writing || this.nextSeq != null) {
                return;
            }
            PendingFrame pending = (PendingFrame) this.pendingFrames.poll();
            if (pending == null) {
                return;
            }
            byte seq = this.seq;
            frame = SppConnection.encode(pending.type.codec, seq, pending.payload);
            retry = PacketType.retryPolicyFor(pending.type);
            if (retry != null) {
                // Example: seq 0 gives nextSeq 1, and seq 1 gives nextSeq 0.
                nextSeq = (byte) (1 - seq);
            } else {
                nextSeq = null;
            }
            this.nextSeq = nextSeq;
            // The encoded frame is kept only when it can be retried.
            this.inFlight = nextSeq != null ? frame : null;
            this.currentPacket = retry;
            this.offset = 0;
            // Frames without a retry policy are not acknowledged, so the sequence flips right away
            if (retry == null) {
                this.seq = (byte) (1 - seq);
            }
            request = ++this.requestId;
            this.writing = true;
            Action debugLog = this.debugLog;
            ChannelAddress connection = this.connection;
            String name = pending.type.name();
            String payload = HexUtils.toHex(pending.payload);
            String frameHex = HexUtils.toHex(frame);
            // seq & 255 prints the byte as unsigned.
            debugLog.invoke("GATT[" + connection + "] TX type=" + name + " seq=" + (seq & 255) + " payload=" + payload + " frame=" + frameHex);
        }
        // The write runs outside the lock, so callers of reset and enqueue are not held up by a
        // slow writer.
        Integer result = writeChunks(frame);
        Object lock = this.lock;
        // A rejected write clears writing and the in-flight state so a later drain can go on; a
        // frame without a retry policy has already flipped seq.
        if (result == null) {
            synchronized (lock) {
                this.writing = false;
                this.chunkCount = 0;
                this.nextSeq = null;
                this.inFlight = null;
                this.currentPacket = null;
            }
            this.errorLog.invoke("GATT[" + this.connection + "] write rejected");
            return;
        }
        synchronized (lock) {
            this.chunkCount = result;
        }
        // onSent gets the policy's delayMillis and a PendingWrite that records the expected
        // sequence and this drain's request id.
        if (retry != null && nextSeq != null) {
            byte seqValue = nextSeq.byteValue();
            BiAction onSent = this.onSent;
            Long id = retry.delayMillis;
            PendingWrite pendingWrite = new PendingWrite();
            pendingWrite.queue = this;
            pendingWrite.seq = seqValue;
            pendingWrite.requestId = request;
            pendingWrite.policy = retry;
            VarHandle.storeStoreFence();
            onSent.invoke(id, pendingWrite);
        }
    }

    public final Integer writeChunks(byte[] data) {
        Action write = this.writer;
        Integer mtu = this.mtu;
        // A null or non-positive mtu means the frame is not split.
        if (mtu == null || mtu.intValue() <= 0) {
            mtu = null;
        }
        // Example: mtu 20 and a 45-byte frame give writes of 20, 20 and 5 bytes, and the method
        // returns 3.
        if (mtu != null && data.length > mtu.intValue()) {
            int chunks = 0;
            int end;
            for (int offset = 0; offset < data.length; offset = end) {
                end = Math.min(mtu.intValue() + offset, data.length);
                Object accepted = write.invoke(kotlin.collections.ArraysKt.copyOfRange(data, offset, end));
                // Any write that does not return Boolean.TRUE stops the rest with null; chunks
                // already written are not undone.
                if (!Boolean.TRUE.equals(accepted)) {
                    return null;
                }
                chunks++;
            }
            return chunks;
        }
        // A frame that fits in one mtu, or one with no usable mtu, is written whole.
        Object accepted = write.invoke(data);
        if (Boolean.TRUE.equals(accepted)) {
            return 1;
        }
        return null;
    }

    /**
     * Device sends: 0x0E → MDR, 0x0F → MDR_NO2.
     */
    public final void enqueue(byte[] rawPayload) {
        PacketFrame frame;
        // An empty payload is queued unchanged as DATA_MDR.
        if (rawPayload.length == 0) {
            frame = new PacketFrame(PacketType.DATA_MDR, rawPayload);
        } else {
            byte first = rawPayload[0];
            if (first == 14) {
                frame = new PacketFrame(PacketType.DATA_MDR, kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.drop(rawPayload, 1)));
            } else if (first == 15) {
                frame = new PacketFrame(PacketType.DATA_MDR_NO2, kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.drop(rawPayload, 1)));
            } else {
                // Any other leading byte keeps the full payload, first byte included, as DATA_MDR.
                frame = new PacketFrame(PacketType.DATA_MDR, rawPayload);
            }
        }
        ConcurrentLinkedQueue<PendingFrame> pendingFrames = this.pendingFrames;
        PendingFrame pending = new PendingFrame();
        pending.type = frame.type;
        pending.payload = frame.payload;
        VarHandle.storeStoreFence();
        pendingFrames.add(pending);
        // If another frame is in flight, this drain returns at once and the new frame waits for a
        // later drainQueue call.
        drainQueue();
    }

}
