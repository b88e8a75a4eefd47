package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import unnamed.NoiseControlUtils.Companion.defaultChannel
import unnamed.Feature as FeatureKey

/**
 * NoiseControlUtils' buildFeatureChannels (the engine's table of the protocol table, channel and
 * targets of each feature), moved out of NoiseControlUtils; it waits for the engine's
 * DeviceCapabilities and FeatureChannel.
 */
class FeatureChannelTable {

    companion object {
        @JvmStatic
        fun buildFeatureChannels(map: Map<*, *>, capabilities: DeviceCapabilities, channels: Set<*>): LinkedHashMap<Any?, Any?> {
            val primary = capabilities.primaryTarget
            val leaOverride = capabilities.leaOverride
            // The LinkedHashMap keeps the input map's iteration order, and its capacity is sized
            // from the map.
            val capacity = MapHelpers.capacityFor(map.size)
            val result = LinkedHashMap<Any?, Any?>(capacity)
            for (entry in map.entries) {
                val key = entry.key
                val feature = entry.key as FeatureKey
                val table = entry.value as ProtocolTable
                val leaStatus = FeatureKey.LEA_STATUS
                val resolvedTable: ProtocolTable
                // For LEA_STATUS, the override supplies both the table and the channel.
                if (feature == leaStatus && leaOverride != null) {
                    resolvedTable = leaOverride.table
                } else {
                    resolvedTable = table
                }
                val channel: ChannelType?
                if (feature == leaStatus && leaOverride != null) {
                    channel = leaOverride.channel
                } else if (feature == FeatureKey.MULTIPOINT && capabilities.supportedFeatures.contains(feature) &&
                        table == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                    channel = ChannelType.GATT_V2_MC
                } else {
                    channel = defaultChannel(resolvedTable)
                }
                // The target list is chosen by feature ordinal: 1 gives connection targets, 3-6
                // audio targets, 7 the primary alone, and 8-9 the primary and secondary pair.
                // Anything else gets an empty list, so reordering the enum changes these results.
                val targets: List<*> = when (feature.ordinal) {
                    1 -> capabilities.connectionTargets
                    3, 4, 5, 6 -> capabilities.audioTargets
                    7 -> Collections.singletonList(primary)
                    8, 9 -> {
                        val pair = capabilities.targetPair
                        SeqHelpers.plus(pair.primary, pair.secondary)
                    }
                    else -> EmptyItems.INSTANCE
                }
                val ordinal = feature.ordinal
                val targetSet: Set<*> = if (ordinal != 3 && ordinal != 4 && ordinal != 5 && ordinal != 6) {
                    if (ordinal != 7) EmptyEntries.INSTANCE else Collections.singleton(primary)
                } else {
                    capabilities.audioTargetSet
                }
                var featureChannel = FeatureChannel(feature, resolvedTable, channel, targets, targetSet)
                // When channels is non-empty and lacks the chosen channel, the first channel in
                // channels' iteration order replaces it. An empty channels set leaves the choice
                // unchanged.
                if (!channels.isEmpty() && !channels.contains(channel)) {
                    val fallback = SeqHelpers.firstOrNull(channels as Iterable<*>) as ChannelType?
                    if (fallback != null) {
                        featureChannel = FeatureChannel(feature, resolvedTable, fallback, targets, targetSet)
                    }
                }
                result.put(key, featureChannel)
            }
            return result
        }
    }
}
