/*
 * Exercises the headphone command codecs in both directions: builders turn settings into frames,
 * parsers turn frames back into status objects, and the support table decides which layout and
 * which queries apply. Most tests build a ConnectionInfo through session(), which routes every
 * Feature to one protocol table over the SPP_MDR channel, so the table argument alone picks the
 * frame layout. Frames start with a category byte (14 or 15), then a command byte and the payload.
 * Writes and notifications share a layout, so several tests turn a built SET frame into a
 * notification by changing its command byte and parse it back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class HeadphoneProtocolTest {
    /**
     * The only noise-control type the shared capabilities list; the V2 tests also make it the
     * writable type.
     */
    private static final NcAsmType SEAMLESS = NcAsmType.NC_ON_OFF_AND_ASM_SEAMLESS;

    /** A session whose features all run on one table over RFCOMM. */
    private static ConnectionInfo session(ProtocolTable table, Set writableNoiseControlTypes) {
        // One capability set for every session: left/right battery, the seamless noise-control
        // type and a preset EQ. Only the writable noise-control types vary between tests.
        HeadphoneCapabilities capabilities = new HeadphoneCapabilities(Collections.emptySet(), HeadphoneFormFactor.UNKNOWN,
                Arrays.asList(BatteryType.LEFT_RIGHT_BATTERY), Arrays.asList(SEAMLESS), writableNoiseControlTypes,
                new EqSetting(EqPresetType.PRESET_EQ, Arrays.asList(EqPresetType.PRESET_EQ), Collections.emptyList(), Collections.emptyList()),
                PlaybackControlType.MUSIC_VOLUME, false, SmartTalkingType.ASSIGNABLE_SETTINGS, null, null, null, false,
                Collections.emptySet(), null, false, false, false, false, false, true, SmartTalkingType.SMART_TALKING_MODE_TYPE1,
                null, false, false, false, false, false);
        // Every feature maps to the same table and channel, so featureCodec resolves any feature
        // to the codec of that table.
        Map<Feature, FeatureEntry> features = new EnumMap<>(Feature.class);
        for (Feature feature : Feature.values()) {
            features.put(feature, new FeatureEntry(feature, table, ChannelAddress.SPP_MDR));
        }
        // The second feature map is left empty.
        return new ConnectionInfo(capabilities, features, new EnumMap<>(Feature.class), ChannelAddress.SPP_MDR, null);
    }

    @Test
    public void ambientLevelIsWrittenInTheLayoutOfTheDeviceTableAndClampedTo20() {
        // Level 35 is asked for; the expected frame below carries 20, the clamp.
        List<HeadphoneCommand> v2 = CommandBuilder.ambientCommands(session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.singleton(SEAMLESS)),
                AmbientType.AMBIENT_SOUND, 35, AmbientMode.VOICE, false, AdaptiveSensitivity.STANDARD, false);
        assertEquals(1, v2.size());
        assertSame(ChannelAddress.SPP_MDR, v2.get(0).channel);
        // SET_PARAM of the seamless layout: type, effect, on, NC off, voice, level.
        assertArrayEquals(new byte[]{14, 104, 0x14, 1, 1, 0, 1, 20}, v2.get(0).bytes);

        // The V1 type writes a nine-byte frame with a different order of fields, but the same 35
        // is still clamped to 20 in the last byte.
        List<HeadphoneCommand> v1 = CommandBuilder.ambientCommands(
                session(ProtocolTable.SONY_TANDEM_V1_TABLE1, Collections.singleton(NcAsmType.V1_TABLE_SET1_NC_ASM)),
                AmbientType.AMBIENT_SOUND, 35, AmbientMode.VOICE, false, AdaptiveSensitivity.STANDARD, true);
        assertArrayEquals(new byte[]{14, 104, 2, 0x11, 2, 0, 1, 1, 20}, v1.get(0).bytes);
    }

    @Test
    public void ambientLevelWrittenComesBackFromTheNotification() {
        byte[] frame = CommandBuilder.ambientCommands(session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.singleton(SEAMLESS)),
                AmbientType.AMBIENT_SOUND, 12, AmbientMode.NORMAL, false, AdaptiveSensitivity.STANDARD, false).get(0).bytes;
        // 104 is the SET_PARAM command byte; 105 makes the same body read as the notification.
        frame[1] = 105;
        NoiseControlStatus status = (NoiseControlStatus) ProfileExtractor.parseResponse(
                session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet()), ChannelAddress.SPP_MDR, frame);
        assertSame(SEAMLESS, status.type);
        assertSame(AmbientType.AMBIENT_SOUND, status.mode);
        assertSame(AmbientMode.NORMAL, status.ambientMode);
        assertEquals(Integer.valueOf(12), status.level);
        assertEquals(Boolean.TRUE, status.ambientSound);

        // The V1 table's notification gives back each mode its SET_PARAM wrote.
        ConnectionInfo v1 = session(ProtocolTable.SONY_TANDEM_V1_TABLE1, Collections.singleton(NcAsmType.V1_TABLE_SET1_NC_ASM));
        // Each mode is built, switched to 105 and parsed back, so every AmbientType must survive
        // the V1 round trip.
        for (AmbientType mode : AmbientType.values()) {
            byte[] v1Frame = CommandBuilder.ambientCommands(v1, mode, 12, AmbientMode.NORMAL, false, AdaptiveSensitivity.STANDARD, false).get(0).bytes;
            v1Frame[1] = 105;
            assertSame(mode, ((NoiseControlStatus) ProfileExtractor.parseResponse(v1, ChannelAddress.SPP_MDR, v1Frame)).mode);
        }
    }

    @Test
    public void leAudioIdentityRepliesWithNamesAreRead() {
        // Three header bytes, then two 17-byte name fields: bytes 3–19 and 20–36. Unwritten bytes
        // stay zero.
        byte[] frame = new byte[3 + 2 * 17];
        frame[0] = 14;
        frame[1] = 65;
        // The third byte carries the LinkFeature code that selects this reply layout.
        frame[2] = LinkFeature.TWS_SUPPORTS_LEA_UNI_LEA_BROAD.code;
        // The name goes in lower case; the assertion expects it back upper-cased.
        System.arraycopy("wh-1000xm5".getBytes(), 0, frame, 3, 10);
        System.arraycopy("left".getBytes(), 0, frame, 20, 4);
        EffectNamesReply reply = (EffectNamesReply) SppCommandBuilder.INSTANCE.parse(frame);
        assertTrue(reply.name.startsWith("WH-1000XM5"));
        // The second field ("left") is the only alternate name.
        assertEquals(1, reply.alternateNames.size());
    }

    @Test
    public void eqPresetIsWrittenByItsCodeAndAMarkerOnlyWhereTheTypeHasAPlaceForIt() {
        CodecCommands codec = SppCommandBuilder.INSTANCE;
        // ROCK under PRESET_EQ is code 1 with a trailing 0. ULT_2 under PRESET_EQ_AND_ULT_MODE
        // adds a byte (3, 0, 2, 0). SOUND_EFFECT writes only 48 and 5. ULT has no encoding under
        // plain PRESET_EQ, so it is refused.
        assertArrayEquals(new byte[]{14, 88, 0, 1, 0}, codec.eqPresetCommand(EqPreset.ROCK, EqPresetType.PRESET_EQ, Collections.emptyList(), null));
        assertArrayEquals(new byte[]{14, 88, 3, 0, 2, 0}, codec.eqPresetCommand(EqPreset.ULT_2, EqPresetType.PRESET_EQ_AND_ULT_MODE, Collections.emptyList(), null));
        assertArrayEquals(new byte[]{14, 88, 48, 5}, codec.eqPresetCommand(EqPreset.FLAT, EqPresetType.SOUND_EFFECT, Collections.emptyList(), null));
        assertThrows(IllegalArgumentException.class, () -> codec.eqPresetCommand(EqPreset.ULT, EqPresetType.PRESET_EQ, Collections.emptyList(), null));
    }

    @Test
    public void customEqBandsAreWrittenAsOneListInTheSettingsEqType() {
        ConnectionInfo info = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet());
        // The factory takes the session's EQ config and the codec the session routes Feature.EQ
        // to.
        EqCommandFactory eq = new EqCommandFactory(info.capabilities.eqConfig, ProfileExtractor.featureCodec(info, Feature.EQ));
        // After 14, 88, 0 and 0xA0 comes the band count 3, then each level: 10 stays, -4 becomes 0
        // and 300 becomes 255.
        assertArrayEquals(new byte[]{14, 88, 0, (byte) 0xA0, 3, 10, 0, (byte) 255},
                eq.bandsCommand(Arrays.asList(10, -4, 300), EqPreset.CUSTOM, null));
    }

    @Test
    public void speakToChatSettingsAreWrittenForTheDevicesSpeakToChatType() {
        ConnectionInfo info = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet());
        List<HeadphoneCommand> params = CommandBuilder.buildSpeakToChat(info, Sensitivity.HIGH, ModeOutTime.LONG, false);
        // The builders' command header for these writes is lost in the tree: only the body is checked.
        assertEndsWith(new byte[]{2, 1, 1, 2}, params.get(0).bytes);
        // The mode toggle comes from the codec routed to SPEAK_TO_CHAT and depends on the device's
        // speak-to-chat type.
        assertEndsWith(new byte[]{2, 0, 1}, ProfileExtractor.featureCodec(info, Feature.SPEAK_TO_CHAT)
                .encodeModeToggle(true, info.capabilities.speakToChatType));
    }

    /**
     * Compares only the last body.length bytes of the frame, so the frame header is not checked.
     */
    private static void assertEndsWith(byte[] body, byte[] frame) {
        assertArrayEquals(body, Arrays.copyOfRange(frame, frame.length - body.length, frame.length));
    }

    @Test
    public void outOfRangeArgumentsAreClampedOrRefused() {
        // The two codecs write different bytes before the level, but both clamp it: 300 to 127 and
        // -300 to -127.
        assertArrayEquals(new byte[]{14, 88, 1, 127}, SppCommandBuilder.INSTANCE.clearBassCommand(300));
        assertArrayEquals(new byte[]{14, 88, 2, -127}, SonyCommandCodec.INSTANCE.clearBassCommand(-300));
        // 256 does not fit in one byte, so the whole list is refused rather than clamped. The list
        // is copied into an ArrayList so it can be modified.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> SppCommandBuilder.INSTANCE.encodeQuickAccessFunctions(new java.util.ArrayList<>(Arrays.asList(1, 256))));
        assertEquals("Quick Access function ID is invalid", refused.getMessage());
    }

    @Test
    public void theFormFactorFollowsTheBatteriesTheFunctionsDeclare() {
        // The shared capabilities start with form factor UNKNOWN.
        HeadphoneCapabilities unknown = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet()).capabilities;
        // A single battery function gives HEADSET; left/right plus cradle batteries give EARBUDS.
        assertEquals(HeadphoneFormFactor.HEADSET, SupportTableUtils.capabilitiesOf(unknown, Set.of(),
                Set.of(FeatureKey.BATTERY_LEVEL_INDICATOR), ChannelAddress.SPP_MDR).formFactor);
        assertEquals(HeadphoneFormFactor.EARBUDS, SupportTableUtils.capabilitiesOf(unknown, Set.of(),
                Set.of(FeatureKey.LEFT_RIGHT_BATTERY_LEVEL_INDICATOR, FeatureKey.CRADLE_BATTERY_LEVEL_INDICATOR), ChannelAddress.SPP_MDR).formFactor);
        // Functions without a battery leave it as it was.
        assertEquals(HeadphoneFormFactor.UNKNOWN, SupportTableUtils.capabilitiesOf(unknown, Set.of(),
                Set.of(FeatureKey.PRESET_EQ), ChannelAddress.SPP_MDR).formFactor);
    }

    @Test
    public void aLaterSupportTableWithoutNoiseControlKeepsTheWindNoiseReduction() {
        HeadphoneCapabilities unknown = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet()).capabilities;
        // The dual/single noise-cancelling function turns on wind noise reduction.
        HeadphoneCapabilities first = SupportTableUtils.capabilitiesOf(unknown, Set.of(),
                Set.of(FeatureKey.NOISE_CANCELLING_DUAL_SINGLE_OFF_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT), ChannelAddress.SPP_MDR);
        assertTrue(first.supportsWindNoiseReduction);
        // The second table builds on first and declares only PRESET_EQ; the flag carries over.
        assertTrue(SupportTableUtils.capabilitiesOf(first, Set.of(), Set.of(FeatureKey.PRESET_EQ), ChannelAddress.SPP_MDR)
                .supportsWindNoiseReduction);
    }

    @Test
    public void queriesFollowTheDeviceCapabilities() {
        ConnectionInfo info = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet());
        // The battery query follows the capability's battery type, LEFT_RIGHT_BATTERY, written as
        // 1 after command 34.
        List<HeadphoneCommand> battery = ProfileExtractor.batteryCommands(info);
        assertEquals("GET battery LEFT_RIGHT_BATTERY", battery.get(0).label);
        assertArrayEquals(new byte[]{14, 34, 1}, battery.get(0).bytes);
        // 0x14 is the same type byte the seamless SET_PARAM frame carries.
        assertArrayEquals(new byte[]{14, 102, 0x14}, ((HeadphoneCommand) ProfileExtractor.noiseControlCommands(info).get(0)).bytes);
        assertArrayEquals(new byte[]{14, 82, 0}, ((HeadphoneCommand) ProfileExtractor.eqCommands(info).get(0)).bytes);
    }

    @Test
    public void repliesAreRoutedToTheCodecOfTheirFeature() {
        ConnectionInfo info = session(ProtocolTable.SONY_TANDEM_V2_TABLE1, Collections.emptySet());
        // Without the leading 14 the frame is read as if it had one.
        BatteryInfo battery = (BatteryInfo) ProfileExtractor.parseResponse(info, ChannelAddress.SPP_MDR, new byte[]{35, 1, 80, 0, (byte) 200});
        assertSame(BatteryType.LEFT_RIGHT_BATTERY, battery.type);
        assertEquals(Arrays.asList(80, null), battery.levels);

        // Codes match the write side: preset type 0 is PRESET_EQ, 1 is ROCK, then the count 3 and
        // three band levels.
        EqSettings eq = (EqSettings) SppCommandBuilder.INSTANCE.parse(new byte[]{14, 87, 0, 1, 3, 10, 11, 12});
        assertSame(EqPresetType.PRESET_EQ, eq.presetType);
        assertSame(EqPreset.ROCK, eq.soundMode);
        assertEquals(Arrays.asList(10, 11, 12), eq.bandLevels);

        // Frames of category 15 go to the table-2 parser of the channel.
        MultipointStatus multipoint = (MultipointStatus) ProfileExtractor.parseResponse(info, ChannelAddress.GATT_V2_MC, new byte[]{15, 51, 2, 1, 0});
        assertEquals(2, multipoint.inquiredType);
        assertEquals(1, multipoint.bluetoothMode);
        assertTrue(multipoint.enabled);
    }

    @Test
    public void framesTheParsersCannotReadStayUnknown() {
        // A category-15 frame too short for its status body keeps its category, but the command is
        // left null.
        UnknownCommand shortStatus = (UnknownCommand) TandemV2Table2Parser.INSTANCE.parse(new byte[]{15, 51, 2});
        assertEquals(Integer.valueOf(15), shortStatus.dataType);
        assertNull(shortStatus.command);
        // An empty frame has no category at all, and the raw bytes stay empty.
        UnknownCommand empty = (UnknownCommand) SppCommandBuilder.INSTANCE.parse(new byte[0]);
        assertNull(empty.dataType);
        assertArrayEquals(new byte[0], empty.raw);
        // A frame without its category byte is read as category 15; type 12 is not a table-2 type.
        UnknownCommand unknownType = (UnknownCommand) SonyFrameParser.INSTANCE.parse(new byte[]{12, 3, 4});
        assertEquals(Arrays.asList(15, 12), Arrays.asList(unknownType.dataType, unknownType.command));
        // Once the assumed category and the type byte are taken, the rest of the frame becomes the
        // payload.
        assertArrayEquals(new byte[]{3, 4}, unknownType.payload);

        // Command 49 reads as the PERIPHERAL capability domain; 255 is read unsigned, not as -1.
        CapabilityInfo peripheral = (CapabilityInfo) SonyFrameParser.INSTANCE.parse(new byte[]{49, 1, 5, (byte) 255});
        assertEquals("PERIPHERAL", peripheral.domain);
        assertEquals(Integer.valueOf(1), peripheral.inquiredTypeCode);
        assertEquals(Arrays.asList(5, 255), peripheral.values);
    }

    @Test
    public void tandemNoticesAreReadByTheirType() {
        // A target change (0x0D) and a coming disconnect (0x0F) are one byte long.
        ConnectionStatus targetChange = (ConnectionStatus) SppCommandBuilder.INSTANCE.parse(new byte[]{14, 71, 0x0D});
        assertSame(LinkFeature.TANDEM_TARGET_CHANGE, targetChange.feature);
        // One-byte notices carry no name.
        assertNull(targetChange.name);
        ConnectionStatus disconnecting = (ConnectionStatus) SppCommandBuilder.INSTANCE.parse(new byte[]{14, 73, 0x0F});
        assertSame(LinkFeature.TANDEM_DISCONNECTING_NOTIFICATION, disconnecting.feature);
        // With more bytes than the notice has, the frame is an LE Audio status instead.
        assertTrue(SppCommandBuilder.INSTANCE.parse(new byte[]{14, 71, 0x0D, 0}) instanceof FeatureStatus);
    }
}
