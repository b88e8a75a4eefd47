/*
 * Converts EarphonePref to and from kotlinx.serialization encodings through a private Record with
 * the same nine fields in the same order. The descriptor is Record's own, so the encoded shape,
 * including field names and defaults, follows Record, while serialize and deserialize only copy
 * values field by field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** EarphonePref's companion: the serializer of the records kept as JSON in earphone_prefs_json. */
class EarphonePrefCompanion {
    fun serializer(): KSerializer<EarphonePref> = EarphonePrefSerializer
}

private object EarphonePrefSerializer : KSerializer<EarphonePref> {
    /**
     * Only address has no default, so a stored record that lacks another field still decodes, for
     * example with lastConnectedAt 0 or boxManual false.
     */
    @Serializable
    @SerialName("EarphonePref")
    class Record(
        val address: String,
        val name: String = "",
        val boxImagePath: String? = null,
        val leftImagePath: String? = null,
        val rightImagePath: String? = null,
        val lastConnectedAt: Long = 0,
        val autoImageUrl: String? = null,
        val imageRevision: Long = 0,
        val boxManual: Boolean = false,
    )

    override val descriptor: SerialDescriptor = Record.serializer().descriptor

    override fun serialize(encoder: Encoder, value: EarphonePref) = encoder.encodeSerializableValue(
        Record.serializer(),
        Record(value.address, value.name, value.boxImagePath, value.leftImagePath, value.rightImagePath,
            value.lastConnectedAt, value.autoImageUrl, value.imageRevision, value.boxManual),
    )

    override fun deserialize(decoder: Decoder): EarphonePref {
        val r = decoder.decodeSerializableValue(Record.serializer())
        // The copy is positional, so a new EarphonePref field needs a matching Record field and
        // the same position in both constructor calls.
        return EarphonePref(r.address, r.name, r.boxImagePath, r.leftImagePath, r.rightImagePath,
            r.lastConnectedAt, r.autoImageUrl, r.imageRevision, r.boxManual)
    }
}
