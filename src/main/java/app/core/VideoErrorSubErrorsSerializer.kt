/*
 * Converts SubError to and from any kotlinx.serialization format as a structure with one nullable
 * element, "message". The descriptor is built once in init and shared by both directions.
 * Serializing omits the message when it is null unless the format asks for defaults. Deserializing
 * accepts either sequential or indexed element order. It records in a bit mask whether the message
 * was actually present and passes that mask to the SubError constructor along with the value.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VideoErrorSubErrorsSerializer : GeneratedSerializer<SubError> {
    override val descriptor: SerialDescriptor

    init {
        val instance =
            PluginGeneratedSerialDescriptor(
                "com.dranenor.speedtestmobilereports.model.VideoErrorSdkSuberrors",
                this,
                1,
            )
        // Marking the element optional lets input without "message" decode without error.
        instance.addElement("message", true)
        descriptor = instance
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    override fun serialize(
        encoder: Encoder,
        value: SubError,
    ) {
        val structureEncoder = encoder.beginStructure(this.descriptor)
        // A null message is skipped unless the format requests default values, so most outputs
        // simply leave the key out.
        if (structureEncoder.shouldEncodeElementDefault(this.descriptor, 0) || value.message != null) {
            structureEncoder.encodeNullableSerializableElement(
                this.descriptor,
                0,
                StringSerializer,
                value.message,
            )
        }

        structureEncoder.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): SubError {
        val descriptor = this.descriptor
        val structureDecoder = decoder.beginStructure(descriptor)
        var message: String? = null
        var index: Int
        var bits: Int
        // A sequential format delivers every element in declared order, so the single element is
        // read directly and counted as present.
        if (structureDecoder.decodeSequentially()) {
            bits = 1
            message =
                structureDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    null,
                )
        } else {
            var done = true
            bits = 0
            while (done) {
                // The index -1 is the decoder's end-of-structure marker and ends the loop.
                index = structureDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        done = false
                    }
                    0 -> {
                        message =
                            structureDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                StringSerializer,
                                message,
                            )
                        bits = 1
                    }
                    else -> {
                        // Only index 0 exists, so any other index is a field this serializer
                        // cannot place.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }

        structureDecoder.endStructure(descriptor)
        // The mask is 1 when "message" was read and 0 otherwise; for example, input {} yields
        // SubError(0, null).
        return SubError(bits, message)
    }
}
