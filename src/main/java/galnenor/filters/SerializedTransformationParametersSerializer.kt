/*
 * Writes a transformation's parameter list as a plain double array through the built-in
 * double-array serializer, and reads it back as a list.
 */
package galnenor.filters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SerializedTransformationParametersSerializer : KSerializer<List<Any>> {
    private val delegate = DoubleArraySerializer()

    override val descriptor: SerialDescriptor =
        SerialDescriptor("SerializedTransformationParametersSerializer", delegate.descriptor)

    override fun deserialize(decoder: Decoder): List<Any> {
        return decoder.decodeSerializableValue(delegate).toList()
    }

    override fun serialize(encoder: Encoder, value: List<Any>) {
        // Entries that are not numbers are dropped, so [2, "x", 0.5] is written as [2.0, 0.5];
        // reading yields Doubles only.
        encoder.encodeSerializableValue(
            delegate,
            value.mapNotNull { (it as? Number)?.toDouble() }.toDoubleArray()
        )
    }
}
