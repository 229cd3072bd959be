/*
 * A hand-written kotlinx.serialization serializer for VideoTestConfig with three required elements
 * in fixed order: a version string, a list of stages and a list of videos. The descriptor,
 * childSerializers, deserialize and serialize all use indices 0, 1 and 2 for these same elements,
 * so adding or moving one means changing all four together. Decoding records which elements were
 * present in a bit mask and passes it, together with the values, some of which may be null, to the
 * VideoTestConfig constructor.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VideoTestConfigSerializer : GeneratedSerializer<VideoTestConfig> {
    /**
     * The false flags mark every element as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dranenor.speedtest.videosdk.core.config.VideoTestConfig", this, 3).apply {
            addElement("version", false)
            addElement("stages", false)
            addElement("videos", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ArrayListSerializer(VideoTestStageSerializer),
        ArrayListSerializer(VideoItemSerializer)
    )

    override fun deserialize(decoder: Decoder): VideoTestConfig {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 marks version, bit 1 stages and bit 2 videos, so input with only version and
        // videos ends with 0b101.
        var flags = 0
        var version: String? = null
        var stages: List<VideoTestStage2>? = null
        var videos: List<VideoItem>? = null
        // Sequential mode reads all three elements in index order without asking for indices, so
        // every bit is set at once.
        if (dec.decodeSequentially()) {
            version = dec.decodeStringElement(descriptor, 0)
            stages = dec.decodeSerializableElement(descriptor, 1, ArrayListSerializer(VideoTestStageSerializer), null) as List<VideoTestStage2>?
            videos = dec.decodeSerializableElement(descriptor, 2, ArrayListSerializer(VideoItemSerializer), null) as List<VideoItem>?
            flags = 0b111
        } else {
            var going = true
            while (going) {
                // Elements may arrive in any order; each branch stores its value and sets its own
                // bit.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> going = false
                    0 -> { version = dec.decodeStringElement(descriptor, 0); flags = flags or 0b01 }
                    // The list already read is passed as the previous value, so a repeated key is
                    // decoded against it.
                    1 -> { stages = dec.decodeSerializableElement(descriptor, 1, ArrayListSerializer(VideoTestStageSerializer), stages) as List<VideoTestStage2>?; flags = flags or 0b10 }
                    2 -> { videos = dec.decodeSerializableElement(descriptor, 2, ArrayListSerializer(VideoItemSerializer), videos) as List<VideoItem>?; flags = flags or 0b100 }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called only after the loop or the sequential reads have finished, so the decoder closes
        // the structure after its last element.
        dec.endStructure(descriptor)
        // The seen-flags let the constructor report missing fields
        return VideoTestConfig(flags, version, stages, videos)
    }

    override fun serialize(encoder: Encoder, value: VideoTestConfig) {
        val enc = encoder.beginStructure(descriptor)
        // Writes the elements in descriptor order, passing each property as it stands.
        enc.encodeStringElement(descriptor, 0, value.version)
        enc.encodeSerializableElement(descriptor, 1, ArrayListSerializer(VideoTestStageSerializer), value.stages)
        enc.encodeSerializableElement(descriptor, 2, ArrayListSerializer(VideoItemSerializer), value.videos)
        enc.endStructure(descriptor)
    }
}
