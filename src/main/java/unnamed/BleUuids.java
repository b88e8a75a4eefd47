/*
 * Builds the fixed service and characteristic UUIDs of one GATT layout from a shared template, in
 * which only two hex digits after a fixed prefix vary, and maps them back to upper-case labels.
 * Each constant is computed once, at class initialisation, by serviceUuid or characteristicUuid.
 * serviceName and characteristicName compare an incoming UUID against those constants.
 * selectProbeList uses the probeServices subset to tell whether a discovered service list held any
 * Tandem service.
 */
package unnamed;

import java.util.Arrays;
import java.util.UUID;

/**
 * Holds only static members, and being abstract it cannot be instantiated itself.
 */
public abstract class BleUuids {
    /**
     * Static fields initialise in textual order, so these service constants already exist when
     * probeServices further down builds its set from three of them.
     */
    public static final UUID bluetoothIapConnectionService = serviceUuid(6);
    public static final UUID bluetoothIapConnectionMcService = serviceUuid(10);
    public static final UUID blePairingTwsHpcService = serviceUuid(13);
    public static final UUID tandemV2HpcService = serviceUuid(32);
    public static final UUID tandemV2McService = serviceUuid(33);
    public static final UUID tandemV1McService = serviceUuid(35);
    public static final UUID tandemSshService = serviceUuid(37);
    public static final UUID bluetoothPairingCompleteNameService = serviceUuid(38);
    public static final UUID leAudioCapabilityForHpc = serviceUuid(39);
    /**
     * Characteristic constants use the service template except that their prefix ends in c rather
     * than e, so none can equal a service UUID; characteristicUuid(16) gives 5b833c10-… while
     * serviceUuid(16) gives 5b833e10-….
     */
    public static final UUID bluetoothConnection = characteristicUuid(16);
    public static final UUID bluetoothMode = characteristicUuid(17);
    public static final UUID bluetoothConnectionStatus = characteristicUuid(18);
    public static final UUID bluetoothModeStatus = characteristicUuid(19);
    public static final UUID leAdPacketIdentifier = characteristicUuid(23);
    public static final UUID leAdPacketIdentifierLeft = characteristicUuid(24);
    public static final UUID leAdPacketIdentifierRight = characteristicUuid(25);
    public static final UUID targetAnnouncementLeAd = characteristicUuid(26);
    public static final UUID completeBluetoothFriendlyName = characteristicUuid(27);
    public static final UUID syncBluetoothFriendlyNameIndex = characteristicUuid(28);
    public static final UUID bluetoothPublicAddress = characteristicUuid(29);
    public static final UUID tandemHpcToAcc = characteristicUuid(96);
    public static final UUID tandemHpcFromAcc = characteristicUuid(97);
    public static final UUID tandemMcToAcc = characteristicUuid(98);
    public static final UUID tandemMcFromAcc = characteristicUuid(99);
    public static final UUID leAudioSwitchSupportedCompatibility = characteristicUuid(104);
    public static final UUID readyToStartInitialCommunication = characteristicUuid(144);
    public static final UUID writableValueLength = characteristicUuid(145);
    public static final UUID determineMtu = characteristicUuid(147);
    public static final UUID optimalMtu = characteristicUuid(148);

    public static UUID characteristicUuid(int i) {
        // The argument is written as lowercase hex padded to two digits and becomes the last two
        // characters of the first group: 144 is 0x90, giving 5b833c90-6bc7-4802-8e9a-723ceca4bd8f.
        // Only values from 0 to 255 fill exactly those two digits.
        return UUID.fromString(String.format("5b833c%02x-6bc7-4802-8e9a-723ceca4bd8f", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
    }

    public static String characteristicName(UUID uuid) {
        // Tests each known characteristic in turn and returns the label of the first match. Any
        // other UUID, including a service UUID, comes back in its plain string form, and a null
        // argument throws NullPointerException at the first equals call.
        return uuid.equals(bluetoothConnection) ? "BLUETOOTH_CONNECTION" : uuid.equals(bluetoothMode) ? "BLUETOOTH_MODE" : uuid.equals(bluetoothConnectionStatus) ? "BLUETOOTH_CONNECTION_STATUS" : uuid.equals(bluetoothModeStatus) ? "BLUETOOTH_MODE_STATUS" : uuid.equals(leAdPacketIdentifier) ? "LE_AD_PACKET_IDENTIFIER" : uuid.equals(leAdPacketIdentifierLeft) ? "LE_AD_PACKET_IDENTIFIER_LEFT" : uuid.equals(leAdPacketIdentifierRight) ? "LE_AD_PACKET_IDENTIFIER_RIGHT" : uuid.equals(targetAnnouncementLeAd) ? "TARGET_ANNOUNCEMENT_LE_AD" : uuid.equals(completeBluetoothFriendlyName) ? "COMPLETE_BLUETOOTH_FRIENDLY_NAME" : uuid.equals(syncBluetoothFriendlyNameIndex) ? "SYNC_BLUETOOTH_FRIENDLY_NAME_INDEX" : uuid.equals(bluetoothPublicAddress) ? "BLUETOOTH_PUBLIC_ADDRESS" : uuid.equals(tandemHpcToAcc) ? "TANDEM_HPC_TO_ACC" : uuid.equals(tandemHpcFromAcc) ? "TANDEM_HPC_FROM_ACC" : uuid.equals(tandemMcToAcc) ? "TANDEM_MC_TO_ACC" : uuid.equals(tandemMcFromAcc) ? "TANDEM_MC_FROM_ACC" : uuid.equals(leAudioSwitchSupportedCompatibility) ? "LE_AUDIO_SWITCH_SUPPORTED_COMPATIBILITY" : uuid.equals(readyToStartInitialCommunication) ? "READY_TO_START_INITIAL_COMMUNICATION" : uuid.equals(writableValueLength) ? "WRITABLE_VALUE_LENGTH" : uuid.equals(determineMtu) ? "DETERMINE_MTU" : uuid.equals(optimalMtu) ? "OPTIMAL_MTU" : uuid.toString();
    }

    public static UUID serviceUuid(int i) {
        // Same template as characteristicUuid with e in place of c; 33 is 0x21, giving
        // 5b833e21-6bc7-4802-8e9a-723ceca4bd8f.
        return UUID.fromString(String.format("5b833e%02x-6bc7-4802-8e9a-723ceca4bd8f", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
    }

    public static String serviceName(UUID uuid) {
        // Same chained lookup as characteristicName over the nine service constants, falling back
        // to uuid.toString() when none matches.
        return uuid.equals(bluetoothIapConnectionService) ? "BLUETOOTH_IAP_CONNECTION_SERVICE" : uuid.equals(bluetoothIapConnectionMcService) ? "BLUETOOTH_IAP_CONNECTION_MC_SERVICE" : uuid.equals(blePairingTwsHpcService) ? "BLE_PAIRING_TWS_HPC_SERVICE" : uuid.equals(tandemV2HpcService) ? "TANDEM_V2_HPC_SERVICE" : uuid.equals(tandemV2McService) ? "TANDEM_V2_MC_SERVICE" : uuid.equals(tandemV1McService) ? "TANDEM_V1_MC_SERVICE" : uuid.equals(tandemSshService) ? "TANDEM_SSH_SERVICE" : uuid.equals(bluetoothPairingCompleteNameService) ? "BLUETOOTH_PAIRING_COMPLETE_NAME_SERVICE" : uuid.equals(leAudioCapabilityForHpc) ? "LE_AUDIO_CAPABILITY_FOR_HPC" : uuid.toString();
    }

    /** The Tandem services a headset's control channel can stand on. */
    public static final java.util.Set<UUID> probeServices = java.util.Collections.unmodifiableSet(
            new java.util.LinkedHashSet<>(Arrays.asList(tandemV2HpcService, tandemV2McService, tandemV1McService)));

    /** The reason an endpoint probe gives for the services a headset offers. */
    public static String selectProbeList(java.util.List<UUID> services) {
        // Stops at the first service found in probeServices; every match yields the same text, so
        // list order only affects how early the loop ends. An empty list skips the loop and
        // reports that no Tandem service was present.
        for (UUID uuid : services) {
            if (probeServices.contains(uuid)) {
                return "no Tandem HPC characteristics";
            }
        }
        return "no Tandem service";
    }
}
