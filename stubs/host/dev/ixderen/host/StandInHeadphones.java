package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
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
import unnamed.ConnectionQuality;
import unnamed.EqMode;
import unnamed.EqPreset;
import unnamed.EqPresetType;
import unnamed.EqReplyParser;
import unnamed.EqSettings;
import unnamed.FeatureKey;
import unnamed.HexUtils;
import unnamed.NcAsmType;
import unnamed.NoiseControlStatus;
import unnamed.PacketType;
import unnamed.PayloadParser;
import unnamed.SppCommandBuilder;
import unnamed.SppConnection;

/**
 * Stand-in for the headphones (not to be had here): pairs one device with Robolectric's Bluetooth
 * adapter, advertising the Tandem SPP record, and serves each RFCOMM link the engine opens to it.
 * It reads the engine's frames, acknowledges each data frame and answers, as a WH-1000XM5 does (or,
 * under a WF- name, as earbuds with left/right and case batteries), the requests of table 1 (protocol info, capability info, device info, support functions,
 * battery, NC/ASM, EQ with its Clear Bass band, playback, the multipoint general setting,
 * upscaling and the connection mode, speak-to-chat, Quick Access and the assignable keys' status) and of table 2 (support functions, multipoint) from a small device
 * state, in the layouts the project's parsers read. A SET changes the state and is followed by its
 * notification with the new value; any other request gets the ACK alone. The messages received are
 * kept in {@link #received}.
 */
public final class StandInHeadphones implements AutoCloseable {
    public static final UUID TANDEM_UUID = UUID.fromString("443cce33-e85d-4b85-8d53-6e319ede53ae");

    public final BluetoothDevice device;
    /** The RFCOMM socket of the engine's link; a new one once the engine closed it. */
    public volatile ShadowBluetoothSocket socket;
    private BluetoothSocket bluetoothSocket;
    /** Each data message received, as hex led by its table byte 14 or 15. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public volatile int protocolVersion = 0x0200;
    public volatile int capabilityCounter = 1;
    public volatile String modelName;
    public volatile String firmwareVersion = "1.0.0";
    /** Series and colour codes of the device info reply. */
    public volatile int series = 48;
    public volatile int color = 1;
    /** Support functions of table 1 and table 2, as (function code, value) pairs: a WH-1000XM5's. */
    public volatile byte[] functions1 = functions(FeatureKey.BATTERY_LEVEL_INDICATOR, FeatureKey.PRESET_EQ,
            FeatureKey.MODE_NC_ASM_NOISE_CANCELLING_DUAL_SINGLE_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT,
            FeatureKey.PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT, FeatureKey.ASSIGNABLE_SETTING, FeatureKey.QUICK_ACCESS,
            FeatureKey.SMART_TALKING_MODE_TYPE2, FeatureKey.GENERAL_SETTING_1, FeatureKey.UPSCALING_AUTO_OFF,
            FeatureKey.CONNECTION_MODE_SOUND_QUALITY_CONNECTION_QUALITY);
    public volatile byte[] functions2 = functions(FeatureKey.PAIRING_DEVICE_MANAGEMENT_WITH_BLUETOOTH_CLASS_OF_DEVICE);
    public volatile int battery = 80;
    public volatile AmbientType ambientType = AmbientType.NOISE_CANCELLING;
    public volatile int ambientLevel = 10;
    public volatile boolean windNoiseReduction;
    public volatile AmbientMode ambientMode = AmbientMode.NORMAL;
    public volatile boolean noiseAdaptive;
    public volatile AdaptiveSensitivity sensitivity = AdaptiveSensitivity.STANDARD;
    public volatile EqPreset eqPreset = EqPreset.OFF;
    public volatile List<Integer> eqBands = Arrays.asList(10, 10, 10, 10, 10);
    public volatile boolean speakToChat;
    public volatile int speakToChatSensitivity;
    public volatile int speakToChatModeOutTime = 1;
    public volatile boolean quickAccess = true;
    public volatile boolean playing;
    public volatile int volume = 15;
    public volatile boolean multipoint = true;
    /** Whether the multipoint general setting can be changed now (its status reply). */
    public volatile boolean multipointSettingEnabled = true;
    public volatile boolean sourceSwitch;
    public volatile boolean musicHandOver;
    public volatile boolean upscaling;
    public volatile ConnectionQuality connectionMode = ConnectionQuality.SOUND_QUALITY_PRIOR;
    /** Whether the connection mode can be changed now (its audio status reply). */
    public volatile boolean connectionModeAvailable = true;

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
        if (name.startsWith("WF-")) {
            // Earbuds: left/right and case batteries in place of the one battery, the first function.
            functions1 = join(functions(FeatureKey.LEFT_RIGHT_BATTERY_LEVEL_INDICATOR, FeatureKey.CRADLE_BATTERY_LEVEL_INDICATOR),
                    Arrays.copyOfRange(functions1, 2, functions1.length));
        }
        // Robolectric hands every RFCOMM socket request the same socket, so this is the engine's.
        bluetoothSocket = device.createRfcommSocketToServiceRecord(TANDEM_UUID);
        socket = shadowOf(bluetoothSocket);
        server = new Thread(this::serve, "StandInHeadphones");
        server.setDaemon(true);
        server.start();
    }

    @Override
    public void close() throws InterruptedException {
        closed = true;
        server.join();
    }

    /**
     * Serves each link the engine makes until closed: when the engine closes its socket, Robolectric
     * is made to hand the next request a new one, which is served in turn.
     */
    private void serve() {
        try {
            while (!closed) {
                try {
                    serveLink();
                } catch (IOException linkGone) {
                    // The engine's end of this link went away: the next link is served.
                }
                Field shared = ShadowBluetoothDevice.class.getDeclaredField("bluetoothSocket");
                shared.setAccessible(true);
                shared.set(null, null);
                bluetoothSocket = device.createRfcommSocketToServiceRecord(TANDEM_UUID);
                socket = shadowOf(bluetoothSocket);
                nextSeq = 0;
            }
        } catch (IOException | InterruptedException | ReflectiveOperationException gone) {
            // The headphones stop serving.
        }
    }

    /** Reads frames as SppConnection writes them until the engine closes the link; only this thread writes back. */
    private void serveLink() throws IOException, InterruptedException {
        InputStream in = socket.getOutputStreamSink();
        OutputStream out = socket.getInputStreamFeeder();
        ByteArrayOutputStream body = null;
        boolean escaped = false;
        boolean linked = false;
        while (!closed) {
            if (in.available() == 0) {
                if (linked && !bluetoothSocket.isConnected()) {
                    return;
                }
                linked = bluetoothSocket.isConnected();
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
        int type = request.length > 1 ? request[1] : 0;
        switch (request[0]) {
            case 6:
                return Collections.singletonList(functionList(functions2));
            case 0x32:
                return Collections.singletonList(new byte[]{0x33, (byte) type, 1, off(multipoint)});
            case 0x34:
                return Collections.singletonList(new byte[]{0x35, (byte) type, 1, off(multipoint)});
            case 0x36:
                return type == 1 || type == 3 ? Collections.singletonList(new byte[]{0x37, (byte) type, off(type == 1 ? sourceSwitch : musicHandOver)})
                        : Collections.singletonList(new byte[]{0x37, (byte) type, 0, 0});
            case 0x38:
                if (type == 1) {
                    sourceSwitch = request[2] == 0;
                } else if (type == 3) {
                    musicHandOver = request[2] == 1;
                }
                return Collections.singletonList(new byte[]{0x39, (byte) type, off(type == 1 ? sourceSwitch : musicHandOver)});
            default:
                return Collections.emptyList();
        }
    }

    /** The system frames (0xF0 to 0xFD) of speak-to-chat (type 12), Quick Access (13) and the assignable keys (3). */
    private byte[] answerSystem(byte[] request, int type) {
        switch (request[0]) {
            case (byte) 0xF2:
                return type == 12 ? new byte[]{(byte) 0xF3, 12, 1, off(speakToChat)} : type == 13 ? new byte[]{(byte) 0xF3, 13, off(quickAccess)}
                        : new byte[]{(byte) 0xF3, (byte) type, 0};
            case (byte) 0xF8:
                if (type == 12) {
                    speakToChat = request[2] == 0;
                }
                // fall through: the notification carries the new value
            case (byte) 0xF6:
                byte code = (byte) (request[0] == (byte) 0xF6 ? 0xF7 : 0xF9);
                return type == 12 ? new byte[]{code, 12, off(speakToChat)} : type == 3 ? new byte[]{code, 3, 1, 0} : null;
            case (byte) 0xFC:
                if (type == 12) {
                    speakToChatSensitivity = request[2];
                    speakToChatModeOutTime = request[3];
                }
                // fall through
            case (byte) 0xFA:
                return type == 12 ? new byte[]{(byte) (request[0] + 1), 12, (byte) speakToChatSensitivity, (byte) speakToChatModeOutTime} : null;
            default:
                return null;
        }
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
            case 90:
                // The EQ's bands as 5-band entries of 400 Hz to 16 kHz after the Clear Bass band (type 0xFF).
                if (eqLayout(type) != null) {
                    reply = new byte[]{91, (byte) type, 6, -1, 0, 0, 0, 1, -112, 0, 3, -24, 0, 9, -60, 0, 24, -100, 0, 62, -128};
                }
                break;
            case -96:
                reply = new byte[]{-95, (byte) type, 0};
                break;
            case -92:
                playing = request[3] == 7 || playing && request[3] != 1;
                // fall through
            case -94:
                reply = new byte[]{(byte) (request[0] + 1), 1, 0, (byte) (playing ? 1 : 2)};
                break;
            case -88:
                volume = request[2] & 0xFF;
                // fall through
            case -90:
                reply = new byte[]{(byte) (request[0] + 1), (byte) type, (byte) volume};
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
                if (nc.ncSwitch != null) {
                    windNoiseReduction = nc.ncSwitch;
                }
                reply = withCode(105, ncLayout(type));
                break;
            case (byte) 0xE2:
                reply = new byte[]{(byte) 0xE3, (byte) type, off(connectionModeAvailable)};
                break;
            case (byte) 0xE8:
                // The audio params: upscaling (inquired types 1 and 11) on or off, else the connection mode.
                if (type == 1 || type == 11) {
                    upscaling = request[2] == 1;
                } else {
                    connectionMode = ConnectionQuality.entries.get(request[2]);
                }
                // fall through: the notification carries the new value
            case (byte) 0xE6:
                reply = new byte[]{(byte) (request[0] + 1), (byte) type, type == 1 || type == 11 ? (byte) (upscaling ? 1 : 0) : connectionMode.code};
                break;
            case (byte) 0xD0: {
                // General-settings slot 0xD1 holds the 2-device multipoint switch, named as an enum.
                byte[] name = "MULTIPOINT_SETTING".getBytes(StandardCharsets.UTF_8);
                reply = type == (byte) 0xD1 ? join(join(new byte[]{(byte) 0xD1, (byte) type, 1, 1, (byte) name.length}, name), new byte[]{0}) : null;
                break;
            }
            case (byte) 0xD2:
                reply = type == (byte) 0xD1 ? new byte[]{(byte) 0xD3, (byte) type, off(multipointSettingEnabled)} : null;
                break;
            case (byte) 0xD8:
                if (type == (byte) 0xD1) {
                    multipoint = request[3] == 0;
                }
                // fall through: the notification carries the new value
            case (byte) 0xD6:
                reply = type == (byte) 0xD1 ? new byte[]{(byte) (request[0] + 1), (byte) type, 0, off(multipoint)} : null;
                break;
            default:
                reply = answerSystem(request, type);
                break;
        }
        return reply == null ? Collections.emptyList() : Collections.singletonList(reply);
    }

    /** The device's NC/ASM state in the V2 layout of this type (SET_PARAM without its code), or null. */
    private byte[] ncLayout(int code) {
        for (NcAsmType type : NcAsmType.entries) {
            if (type != NcAsmType.V1_TABLE_SET1_NC_ASM && type.code == code) {
                byte[] set = SppCommandBuilder.INSTANCE.encodeNcAsmParams(type, ambientType, ambientLevel, ambientMode,
                        noiseAdaptive, sensitivity, windNoiseReduction);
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

    private static byte[] functions(FeatureKey... keys) {
        byte[] pairs = new byte[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            pairs[i * 2] = keys[i].code;
        }
        return pairs;
    }

    /** The on/off byte of the status frames: 0 is on. */
    private static byte off(boolean on) {
        return (byte) (on ? 0 : 1);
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
