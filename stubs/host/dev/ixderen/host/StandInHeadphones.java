package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import unnamed.AdaptiveSensitivity;
import unnamed.AmbientMode;
import unnamed.AmbientType;
import unnamed.EqMode;
import unnamed.EqPreset;
import unnamed.EqPresetType;
import unnamed.EqReplyParser;
import unnamed.EqSettings;
import unnamed.HexUtils;
import unnamed.NcAsmType;
import unnamed.NoiseControlStatus;
import unnamed.PacketType;
import unnamed.PayloadParser;
import unnamed.SppCommandBuilder;
import unnamed.SppConnection;

/**
 * Stand-in for the headphones (not to be had here): pairs one device with Robolectric's Bluetooth
 * adapter, advertising the Tandem SPP record, and serves the RFCOMM socket the engine opens to it.
 * It reads the engine's frames, acknowledges each data frame and answers the requests of table 1
 * (protocol info, capability info, device info, support functions, battery, NC/ASM and EQ) and the
 * support functions of table 2 from a small device state, in the layouts the project's parsers
 * read. A SET changes the state and is followed by its notification with the new value; any other
 * request gets the ACK alone. The messages received are kept in {@link #received}.
 */
public final class StandInHeadphones implements AutoCloseable {
    public static final UUID TANDEM_UUID = UUID.fromString("443cce33-e85d-4b85-8d53-6e319ede53ae");

    public final BluetoothDevice device;
    public final ShadowBluetoothSocket socket;
    /** Each data message received, as hex led by its table byte 14 or 15. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public volatile int protocolVersion = 0x0200;
    public volatile int capabilityCounter = 1;
    public volatile String modelName;
    public volatile String firmwareVersion = "1.0.0";
    /** Series and colour codes of the device info reply. */
    public volatile int series = 48;
    public volatile int color = 1;
    /** Support functions of table 1 and table 2, as (function code, value) pairs. */
    public volatile byte[] functions1 = {};
    public volatile byte[] functions2 = {};
    public volatile int battery = 80;
    public volatile AmbientType ambientType = AmbientType.NOISE_CANCELLING;
    public volatile int ambientLevel = 10;
    public volatile AmbientMode ambientMode = AmbientMode.NORMAL;
    public volatile boolean noiseAdaptive;
    public volatile AdaptiveSensitivity sensitivity = AdaptiveSensitivity.STANDARD;
    public volatile EqPreset eqPreset = EqPreset.OFF;
    public volatile List<Integer> eqBands = Arrays.asList(10, 10, 10, 10, 10);

    private final Thread server;
    private volatile boolean closed;
    private byte nextSeq;

    /** Pairs a device of this name and address and starts serving its RFCOMM socket. */
    public StandInHeadphones(String name, String address) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setUuids(new ParcelUuid[]{new ParcelUuid(TANDEM_UUID)});
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        modelName = name;
        // Robolectric hands every RFCOMM socket request the same socket, so this is the engine's.
        socket = shadowOf(device.createRfcommSocketToServiceRecord(TANDEM_UUID));
        server = new Thread(this::serve, "StandInHeadphones");
        server.setDaemon(true);
        server.start();
    }

    @Override
    public void close() throws InterruptedException {
        closed = true;
        server.join();
    }

    /** Reads frames as SppConnection writes them until closed; only this thread writes back. */
    private void serve() {
        InputStream in = socket.getOutputStreamSink();
        OutputStream out = socket.getInputStreamFeeder();
        ByteArrayOutputStream body = null;
        boolean escaped = false;
        try {
            while (!closed) {
                if (in.available() == 0) {
                    Thread.sleep(10L);
                    continue;
                }
                int b = in.read();
                if (b == 0x3E) {
                    body = new ByteArrayOutputStream();
                    escaped = false;
                } else if (body == null) {
                    continue;
                } else if (b == 0x3C) {
                    onFrame(body.toByteArray(), out);
                    body = null;
                } else if (b == 0x3D) {
                    escaped = true;
                } else {
                    body.write(escaped ? b | 0x10 : b);
                    escaped = false;
                }
            }
        } catch (IOException | InterruptedException gone) {
            // The engine's end is gone; the headphones stop serving.
        }
    }

    private void onFrame(byte[] body, OutputStream out) throws IOException {
        if (body.length < 7 || body[0] == PacketType.ACK.codec) {
            return;
        }
        out.write(SppConnection.encode(PacketType.ACK.codec, (byte) (1 - body[1]), new byte[0]));
        boolean table2 = body[0] == PacketType.DATA_MDR_NO2.codec;
        byte[] payload = Arrays.copyOfRange(body, 6, body.length - 1);
        byte[] message = new byte[payload.length + 1];
        message[0] = (byte) (table2 ? 15 : 14);
        System.arraycopy(payload, 0, message, 1, payload.length);
        received.add(HexUtils.toHex(message));
        if (payload.length == 0) {
            return;
        }
        List<byte[]> replies = table2 ? answerTable2(payload) : answerTable1(payload);
        for (byte[] reply : replies) {
            byte seq = nextSeq;
            nextSeq = (byte) (1 - seq);
            out.write(SppConnection.encode((table2 ? PacketType.DATA_MDR_NO2 : PacketType.DATA_MDR).codec, seq, reply));
        }
        out.flush();
    }

    private List<byte[]> answerTable2(byte[] request) {
        if (request[0] == 6) {
            return Collections.singletonList(functionList(functions2));
        }
        return Collections.emptyList();
    }

    private List<byte[]> answerTable1(byte[] request) {
        int type = request.length > 1 ? request[1] : 0;
        byte[] args = Arrays.copyOfRange(request, 1, request.length);
        byte[] reply = null;
        switch (request[0]) {
            case 0:
                int v = protocolVersion;
                return Collections.singletonList(new byte[]{1, 0, (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v, 1, 1});
            case 2: {
                byte[] id = modelName.getBytes(StandardCharsets.UTF_8);
                return Collections.singletonList(join(new byte[]{3, 0, (byte) capabilityCounter, (byte) id.length}, id));
            }
            case 4:
                if (type == 1 || type == 2) {
                    byte[] text = (type == 1 ? modelName : firmwareVersion).getBytes(StandardCharsets.UTF_8);
                    reply = join(new byte[]{5, (byte) type, (byte) text.length}, text);
                } else if (type == 3) {
                    reply = new byte[]{5, 3, (byte) series, (byte) color};
                }
                break;
            case 6:
                reply = functionList(functions1);
                break;
            case 34:
                byte level = (byte) battery;
                if (type == 0 || type == 2) {
                    reply = new byte[]{35, (byte) type, level, 0};
                } else if (type == 1) {
                    reply = new byte[]{35, 1, level, 0, level, 0};
                }
                break;
            case 82:
                if (eqLayout(type) != null) {
                    reply = new byte[]{83, (byte) type, 0};
                }
                break;
            case 86:
                reply = withCode(87, eqLayout(type));
                break;
            case 88:
                if (eqLayout(type) == null) {
                    break;
                }
                EqSettings eq = EqReplyParser.parsePresetData(EqMode.V2, (byte) 89, args, request);
                if (eq.soundMode != null) {
                    eqPreset = eq.soundMode;
                }
                if (eq.bandLevels != null && !eq.bandLevels.isEmpty()) {
                    eqBands = new ArrayList<Integer>(eq.bandLevels);
                }
                reply = withCode(89, eqLayout(type));
                break;
            case 102:
                reply = withCode(103, ncLayout(type));
                break;
            case 104:
                if (ncLayout(type) == null) {
                    break;
                }
                NoiseControlStatus nc = PayloadParser.parseNoiseControl((byte) 105, args, request);
                if (nc.mode != null) {
                    ambientType = nc.mode;
                }
                if (nc.level != null) {
                    ambientLevel = nc.level;
                }
                if (nc.ambientMode != null) {
                    ambientMode = nc.ambientMode;
                }
                if (nc.noiseAdaptive != null) {
                    noiseAdaptive = nc.noiseAdaptive;
                }
                if (nc.adaptiveSensitivity != null) {
                    sensitivity = nc.adaptiveSensitivity;
                }
                reply = withCode(105, ncLayout(type));
                break;
            default:
                break;
        }
        return reply == null ? Collections.emptyList() : Collections.singletonList(reply);
    }

    /** The device's NC/ASM state in the V2 layout of this type (SET_PARAM without its code), or null. */
    private byte[] ncLayout(int code) {
        for (NcAsmType type : NcAsmType.entries) {
            if (type != NcAsmType.V1_TABLE_SET1_NC_ASM && type.code == code) {
                byte[] set = SppCommandBuilder.INSTANCE.encodeNcAsmParams(type, ambientType, ambientLevel, ambientMode,
                        noiseAdaptive, sensitivity, false);
                return set == null ? null : Arrays.copyOfRange(set, 2, set.length);
            }
        }
        return null;
    }

    /** The device's EQ preset and bands in the layout of this EQ type (SET_PARAM without its code), or null. */
    private byte[] eqLayout(int code) {
        EqPresetType type = EqReplyParser.findPresetByCode(EqMode.V2, (byte) code);
        if (type == null || type == EqPresetType.EBB) {
            return null;
        }
        try {
            byte[] set = SppCommandBuilder.INSTANCE.eqPresetCommand(eqPreset, type, eqBands, null);
            return set == null ? null : Arrays.copyOfRange(set, 2, set.length);
        } catch (IllegalArgumentException noLayout) {
            return null;
        }
    }

    private static byte[] functionList(byte[] pairs) {
        return join(new byte[]{7, 0, (byte) (pairs.length / 2)}, pairs);
    }

    private static byte[] withCode(int code, byte[] body) {
        return body == null ? null : join(new byte[]{(byte) code}, body);
    }

    private static byte[] join(byte[] head, byte[] tail) {
        byte[] all = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }
}
