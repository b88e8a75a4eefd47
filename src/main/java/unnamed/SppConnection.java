package unnamed;

import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The headphones' framed link over an RFCOMM socket. A frame is 0x3E, then the escaped body
 * [type, seq, length (4 bytes, big endian), payload, checksum], then 0x3C; the checksum is the low
 * byte of the sum of the body bytes before it, and 0x3C, 0x3D and 0x3E inside the body are sent as
 * 0x3D followed by the byte with bit 0x10 cleared. A command led by 14 or 15 goes out without that
 * byte as a DATA_MDR or DATA_MDR_NO2 frame, any other command whole as DATA_MDR. One data frame is
 * in flight at a time: it waits for an ACK carrying 1 - its seq, is sent again by an
 * SppAckTimeoutTask while its RetryPolicy allows, and later frames queue behind it. Every data
 * frame received is acknowledged and handed to onMessage led by 14 or 15 again.
 */
public final class SppConnection {
    public final BluetoothSocket socket;
    public final Function1 onMessage;
    /** Receives the error text when the link fails, once. */
    public final Function1 onClose;
    public final Function1 log;
    public final OutputStream output;
    private final InputStream input;
    public final Object lock = new Object();
    public final AtomicBoolean closed = new AtomicBoolean();
    public final Set<Thread> timerThreads = ConcurrentHashMap.newKeySet();
    /** Commands waiting for the frame in flight, each with its policy. */
    public final ArrayDeque<Object[]> outgoing = new ArrayDeque<>();
    public Byte pendingAck;
    public byte[] pendingFrame;
    public RetryPolicy pendingPolicy;
    public int retryCount;
    public int timerGeneration;
    private byte nextSeq;
    private Thread reader;

    public SppConnection(BluetoothSocket socket, Function1 onMessage, Function1 onClose, Function1 log) throws IOException {
        this.socket = socket;
        this.onMessage = onMessage;
        this.onClose = onClose;
        this.log = log;
        this.input = socket.getInputStream();
        this.output = socket.getOutputStream();
    }

    /** Starts the thread that reads frames until the link closes. */
    public final void start() {
        this.reader = new Thread(this::readLoop, "IxdeRen-SPP-reader");
        this.reader.start();
    }

    /** Sends a command now, or after the frames before it were acknowledged. */
    public final void send(byte[] command, RetryPolicy policy) {
        synchronized (this.lock) {
            if (this.closed.get()) {
                return;
            }
            if (this.pendingFrame != null) {
                this.outgoing.add(new Object[]{command, policy});
                return;
            }
            byte seq = this.nextSeq;
            this.nextSeq = (byte) (1 - seq);
            PacketType type = command.length > 0 && command[0] == 15 ? PacketType.DATA_MDR_NO2 : PacketType.DATA_MDR;
            boolean marked = command.length > 0 && (command[0] == 14 || command[0] == 15);
            byte[] frame = encode(type.codec, seq, marked ? java.util.Arrays.copyOfRange(command, 1, command.length) : command);
            // A frame without a retry policy is not acknowledged, so nothing waits for it.
            this.pendingAck = policy != null ? Byte.valueOf((byte) (1 - seq)) : null;
            this.pendingFrame = policy != null ? frame : null;
            this.pendingPolicy = policy;
            this.retryCount = 0;
            int generation = ++this.timerGeneration;
            try {
                this.output.write(frame);
                this.output.flush();
            } catch (IOException failure) {
                this.pendingAck = null;
                this.pendingFrame = null;
                closeWithError("SPP write failed: " + failure.getMessage());
                return;
            }
            if (policy != null) {
                scheduleAckTimeout(this.pendingAck, generation, policy);
            }
        }
    }

    /** Starts a timer that resends the pending frame, or gives up, if its ACK has not come. */
    public final void scheduleAckTimeout(byte expectedAck, int generation, RetryPolicy policy) {
        SppAckTimeoutTask task = new SppAckTimeoutTask();
        task.policy = policy;
        task.connection = this;
        task.generation = generation;
        task.expectedAck = expectedAck;
        Thread timer = new Thread(task, "IxdeRen-SPP-ack");
        this.timerThreads.add(timer);
        timer.start();
    }

    public final void closeWithError(String error) {
        if (!this.closed.get()) {
            this.log.invoke(error);
            close();
            this.onClose.invoke(error);
        }
    }

    public final void close() {
        if (this.closed.compareAndSet(false, true)) {
            for (Thread timer : this.timerThreads) {
                timer.interrupt();
            }
            try {
                this.socket.close();
            } catch (IOException ignored) {
                // The socket is gone either way.
            }
        }
    }

    private void readLoop() {
        ByteArrayOutputStream body = null;
        boolean escaped = false;
        try {
            int b;
            while ((b = this.input.read()) != -1 && !this.closed.get()) {
                if (b == 0x3E) {
                    body = new ByteArrayOutputStream();
                    escaped = false;
                } else if (body == null) {
                    continue;
                } else if (b == 0x3C) {
                    onFrame(body.toByteArray());
                    body = null;
                } else if (b == 0x3D) {
                    escaped = true;
                } else {
                    body.write(escaped ? b | 0x10 : b);
                    escaped = false;
                }
            }
            if (!this.closed.get()) {
                closeWithError("SPP remote endpoint closed the link");
            }
        } catch (IOException failure) {
            if (!this.closed.get()) {
                closeWithError("SPP read failed: " + failure.getMessage());
            }
        }
    }

    private void onFrame(byte[] body) {
        if (body.length < 7) {
            this.log.invoke("SPP frame too short: " + body.length + " bytes");
            return;
        }
        int length = ((body[2] & 255) << 24) | ((body[3] & 255) << 16) | ((body[4] & 255) << 8) | (body[5] & 255);
        if (length != body.length - 7 || checksum(body, body.length - 1) != body[body.length - 1]) {
            this.log.invoke("SPP frame dropped: bad length or checksum");
            return;
        }
        byte type = body[0];
        byte seq = body[1];
        if (type == PacketType.ACK.codec) {
            onAck(seq);
            return;
        }
        synchronized (this.lock) {
            try {
                this.output.write(encode(PacketType.ACK.codec, (byte) (1 - seq), new byte[0]));
                this.output.flush();
            } catch (IOException failure) {
                closeWithError("SPP ACK failed: " + failure.getMessage());
                return;
            }
        }
        byte[] message = new byte[length + 1];
        message[0] = (byte) (type == PacketType.DATA_MDR_NO2.codec ? 15 : 14);
        System.arraycopy(body, 6, message, 1, length);
        this.onMessage.invoke(message);
    }

    private void onAck(byte seq) {
        synchronized (this.lock) {
            if (this.pendingAck == null || this.pendingAck.byteValue() != seq) {
                return;
            }
            this.pendingAck = null;
            this.pendingFrame = null;
            this.pendingPolicy = null;
            this.retryCount = 0;
            this.timerGeneration++;
        }
        // Queued commands go out until one of them waits for its own ACK.
        while (true) {
            Object[] next;
            synchronized (this.lock) {
                if (this.pendingFrame != null || (next = this.outgoing.poll()) == null) {
                    return;
                }
            }
            send((byte[]) next[0], (RetryPolicy) next[1]);
        }
    }

    public static byte[] encode(byte type, byte seq, byte[] payload) {
        byte[] body = new byte[payload.length + 7];
        body[0] = type;
        body[1] = seq;
        body[2] = (byte) (payload.length >>> 24);
        body[3] = (byte) (payload.length >>> 16);
        body[4] = (byte) (payload.length >>> 8);
        body[5] = (byte) payload.length;
        System.arraycopy(payload, 0, body, 6, payload.length);
        body[body.length - 1] = checksum(body, body.length - 1);
        ByteArrayOutputStream frame = new ByteArrayOutputStream(body.length + 4);
        frame.write(0x3E);
        for (byte b : body) {
            int value = b & 255;
            if (value == 0x3C || value == 0x3D || value == 0x3E) {
                frame.write(0x3D);
                frame.write(value & 0xEF);
            } else {
                frame.write(value);
            }
        }
        frame.write(0x3C);
        return frame.toByteArray();
    }

    private static byte checksum(byte[] body, int end) {
        int sum = 0;
        for (int i = 0; i < end; i++) {
            sum += body[i] & 255;
        }
        return (byte) sum;
    }
}
