/*
 * Converts AssetUrl to and from any kotlinx.serialization format as a structure of three required
 * string elements: name, displayName and url, in that order. The descriptor fixes that order and
 * the indexes 0 to 2, which both deserialize and serialize use. childSerializers tells the format
 * that each element is a String. Decoding records a bit for each element it reads, and passes that
 * mask to the AssetUrl constructor together with values that may still be null.
 */
package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for AssetUrl with three string fields: name, displayName and url
@OptIn(InternalSerializationApi::class)
object AssetUrlSerializer : GeneratedSerializer<AssetUrl> {
    /**
     * The element count 3 must match the three addElement calls. Passing false marks each element
     * as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.AssetUrl", this, 3)
    .apply {
        addElement("name", false)
        addElement("displayName", false)
        addElement("url", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringType = String.serializer()
        return arrayOf(stringType, stringType, stringType)
    }

    override fun deserialize(decoder: Decoder): AssetUrl {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var displayName: String? = null
        var url: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        // Formats that guarantee field order are read straight through, so the mask is set to 7,
        // with bits 1, 2 and 4 all on.
        if (composite.decodeSequentially()) {
            name = composite.decodeStringElement(descriptor, 0)
            displayName = composite.decodeStringElement(descriptor, 1)
            url = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            // Otherwise elements may arrive in any order, and each index read sets its bit. For
            // example, input with only url and name gives 4 or 1 = 5. A repeated index overwrites
            // the earlier value.
            var idx = composite.decodeElementIndex(descriptor)
            while (idx != CompositeDecoder.DECODE_DONE) {
                // Any index outside 0 to 2 throws UnknownFieldException.
                when (idx) {
                    0 -> {
                        name = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        url = composite.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(idx)
                }
                idx = composite.decodeElementIndex(descriptor)
            }
        }

        // endStructure must come after the last element is read and before the object is built.
        composite.endStructure(descriptor)
        return AssetUrl(seen, name, displayName, url)
    }

    /**
     * Writes all three fields in descriptor index order, so the output always contains every
     * element.
     */
    override fun serialize(encoder: Encoder, value: AssetUrl) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeStringElement(descriptor, 1, value.displayName)
        composite.encodeStringElement(descriptor, 2, value.url)

        composite.endStructure(descriptor)
    }
}
