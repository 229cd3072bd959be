/*
 * Converts ConsentResponseInnerDTO to and from JSON by tagging the object with a "type" field.
 * Serialize encodes the wrapped DTO with its own serializer and adds the tag. Deserialize reads
 * the tag to choose which serializer decodes the object. Both work only with the kotlinx JSON
 * format.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ConsentResponseInnerDTOSerializer: KSerializer<ConsentResponseInnerDTO> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ConsentResponseInnerDTO")

    override fun serialize(encoder: Encoder, value: ConsentResponseInnerDTO) {
        // require throws IllegalArgumentException for a non-JSON encoder, because the tag can only
        // be added to a JsonObject.
        require(encoder is JsonEncoder)
        val jsonObject = when (value) {
            is ConsentResponseInnerDTO.GroupDTOWrapper -> {
                encoder.json.encodeToJsonElement(ConsentGroupDTO.serializer(), value.value)
                    .jsonObject.toMutableMap().apply {
                        // The tag is set after encoding, so it overwrites any "type" key the DTO
                        // itself produced.
                        this["type"] = JsonPrimitive("group")
                    }.let { JsonObject(it) }
            }

            is ConsentResponseInnerDTO.ConsentDTOWrapper -> {
                encoder.json.encodeToJsonElement(ConsentDTO.serializer(), value.value)
                    .jsonObject.toMutableMap().apply {
                        this["type"] = JsonPrimitive("consent")
                    }.let { JsonObject(it) }
            }
        }
        encoder.encodeJsonElement(jsonObject)
    }

    override fun deserialize(decoder: Decoder): ConsentResponseInnerDTO {
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement().jsonObject
        // The tag stays in the element that is passed on, so the DTO serializer also sees the
        // "type" key.
        return when (val type = element["type"]?.jsonPrimitive?.content) {
            "consent" -> ConsentResponseInnerDTO.ConsentDTOWrapper(decoder.json.decodeFromJsonElement(ConsentDTO.serializer(), element))
            "group" -> ConsentResponseInnerDTO.GroupDTOWrapper(decoder.json.decodeFromJsonElement(ConsentGroupDTO.serializer(), element))
            // This branch is reached only when the key is absent. A JSON null value gives the
            // content "null" and falls to the unknown-type branch, and a non-primitive value makes
            // jsonPrimitive throw.
            null -> throw SerializationException("Missing type field")
            else -> throw SerializationException("Unknown ConsentResponseInnerDTO type: $type")
        }
    }
}
