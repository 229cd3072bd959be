/*
 * Encodes VideoSDKResolution as a structure of two ints, widthPx then heightPx. deserialize reads
 * them either in fixed order or by index and records which ones were seen in a bitmask. It then
 * hands that mask to the VideoSDKResolution constructor along with the values, while serialize
 * always writes both fields.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object VideoSDKResolutionSerializer : GeneratedSerializer<VideoSDKResolution> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dranenor.speedtestmobilereports.model.VideoSDKResolution",
        this,
        2
    ).apply {
        // Both elements are declared non-optional, with index 0 for width and index 1 for height.
        addElement("widthPx", false)
        addElement("heightPx", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(IntSerializer, IntSerializer)
    }

    override fun deserialize(decoder: Decoder): VideoSDKResolution {
        // Bit 1 marks width as seen and bit 2 marks height, so 3 means both were seen.
        var bitMask0 = 0
        val decoder = decoder.beginStructure(descriptor)
        var widthPx = 0
        var heightPx = 0
        // In sequential mode the decoder supplies elements by fixed position, so both are read and
        // both bits are set.
        if (decoder.decodeSequentially()) {
            widthPx = decoder.decodeIntElement(descriptor, 0)
            heightPx = decoder.decodeIntElement(descriptor, 1)
            bitMask0 = 3
        } else {
            var loop = true
            while (loop) {
                // Fields may arrive in any order, and a repeated index overwrites the earlier
                // value. Any index other than 0 or 1 throws UnknownFieldException.
                when (val descriptorIndex = decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        widthPx = decoder.decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        heightPx = decoder.decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    else -> throw UnknownFieldException(descriptorIndex)
                }
            }
        }
        // The structure must be closed after reading and before the object is built.
        decoder.endStructure(descriptor)
        // For example, if only heightPx arrived, the mask is 2 and widthPx stays 0.
        return VideoSDKResolution(bitMask0, widthPx, heightPx)
    }

    override fun serialize(encoder: Encoder, value: VideoSDKResolution) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.widthPx)
        encoder.encodeIntElement(descriptor, 1, value.heightPx)
        encoder.endStructure(descriptor)
    }
}
