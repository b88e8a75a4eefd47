/*
 * Runs SppConnection over a Robolectric shadow RFCOMM socket. Bytes the link writes are read from
 * the shadow's output sink, and bytes from the headphones are pushed into its input feeder. The
 * link's message and close callbacks fill blocking queues, so a test waits with a timeout for what
 * the link's own thread delivers. Expected frames come from SppConnection.encode with an explicit
 * packet type and sequence number, so the tests check order, acknowledgement and retries rather
 * than the byte layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** The headphones' framed RFCOMM link: acknowledgement, order, escaping and its give-up path. */
@RunWith(RobolectricTestRunner.class)
public class SppConnectionTest {
    /**
     * Capacity 8; add throws if a test lets more callbacks pile up than that.
     */
    private final BlockingQueue<Object> messages = new ArrayBlockingQueue<>(8);
    private final BlockingQueue<Object> closes = new ArrayBlockingQueue<>(8);
    private ShadowBluetoothSocket headphones;
    private SppConnection link;

    @Before
    public void open() throws IOException {
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.fromString("443cce33-e85d-4b85-8d53-6e319ede53ae"));
        headphones = shadowOf(socket);
        // Each callback returns null for the Kotlin function types; the third one is unused here.
        link = new SppConnection(socket, m -> { messages.add(m); return null; }, e -> { closes.add(e); return null; }, s -> null);
        link.start();
    }

    /** The next length bytes the link wrote, failing when they do not come within 5 s. */
    private byte[] read(int length) throws IOException, InterruptedException {
        InputStream sink = headphones.getOutputStreamSink();
        long deadline = System.currentTimeMillis() + 5000L;
        // Polls every 10 ms until enough bytes arrive or 5 s pass; the assertion then reports a
        // timeout.
        while (sink.available() < length && System.currentTimeMillis() < deadline) {
            Thread.sleep(10L);
        }
        assertTrue("the link wrote no frame", sink.available() >= length);
        byte[] bytes = new byte[length];
        // readFully takes exactly length bytes, so a later frame stays in the sink for the next
        // read.
        new DataInputStream(sink).readFully(bytes);
        return bytes;
    }

    @Test
    public void framesWaitForTheirAckAndReceivedFramesAreAcknowledged() throws Exception {
        // The leading 14 is not sent: it selects packet type DATA_MDR, and the first frame gets
        // sequence 0.
        byte[] first = SppConnection.encode(PacketType.DATA_MDR.codec, (byte) 0, new byte[]{0x3E, 0x01});
        link.send(new byte[]{14, 0x3E, 0x01}, new RetryPolicy(5000L, 1));
        link.send(new byte[]{15, 0x02}, new RetryPolicy(5000L, 1));
        assertArrayEquals(first, read(first.length));
        InputStream sink = headphones.getOutputStreamSink();
        // The second send is held back because the first has not been acknowledged yet.
        assertEquals(0, sink.available());

        // An ACK with sequence 1 releases the queued frame, which goes out as DATA_MDR_NO2 with
        // sequence 1, since its message starts with 15.
        headphones.getInputStreamFeeder().write(SppConnection.encode(PacketType.ACK.codec, (byte) 1, new byte[0]));
        byte[] second = SppConnection.encode(PacketType.DATA_MDR_NO2.codec, (byte) 1, new byte[]{0x02});
        assertArrayEquals(second, read(second.length));

        // An incoming frame with sequence 0 is answered with an ACK carrying sequence 1. Its
        // payload is delivered with category byte 15 put back in front.
        headphones.getInputStreamFeeder().write(SppConnection.encode(PacketType.DATA_MDR_NO2.codec, (byte) 0, new byte[]{0x23, 0x3C}));
        byte[] ack = SppConnection.encode(PacketType.ACK.codec, (byte) 1, new byte[0]);
        assertArrayEquals(ack, read(ack.length));
        assertArrayEquals(new byte[]{15, 0x23, 0x3C}, (byte[]) messages.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void anUnacknowledgedFrameIsSentAgainThenTheLinkCloses() throws Exception {
        byte[] frame = SppConnection.encode(PacketType.DATA_MDR.codec, (byte) 0, new byte[]{0x01});
        // With a 50 ms wait and one retry, the same frame is written twice before the link gives
        // up and reports the close reason.
        link.send(new byte[]{14, 0x01}, new RetryPolicy(50L, 1));
        assertArrayEquals(frame, read(frame.length));
        assertArrayEquals(frame, read(frame.length));
        assertEquals("SPP remote endpoint did not ACK seq=0", closes.poll(5, TimeUnit.SECONDS));
    }
}
