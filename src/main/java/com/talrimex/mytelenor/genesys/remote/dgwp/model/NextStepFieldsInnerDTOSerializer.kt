/*
 * Decodes a step's field entry in three steps: it reads the entry as a whole JSON object, takes
 * its "@fieldType" string, and decodes that same object with the matching field class's
 * serializer. Encoding works the other way and adds the tag last. Both directions reuse the
 * caller's Json, so its configuration and its contextual serializers reach the nested fields.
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

/**
 * Picks the field wrapper from the object's "@fieldType"; writes it back the same way. JSON only.
 */
object NextStepFieldsInnerDTOSerializer : KSerializer<NextStepFieldsInnerDTO> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NextStepFieldsInnerDTO")

    override fun deserialize(decoder: Decoder): NextStepFieldsInnerDTO {
        // Any non-JSON decoder is rejected here with IllegalArgumentException before anything is
        // read.
        require(decoder is JsonDecoder)
        val jsonObject = decoder.decodeJsonElement().jsonObject
        // Matching is exact and case-sensitive. A tag that is an object or array throws in
        // jsonPrimitive. A JSON null tag reads as the text null and lands in the unknown branch.
        return when (val fieldType = jsonObject["@fieldType"]?.jsonPrimitive?.content) {
            "baseField" -> NextStepFieldsInnerDTO.BasefieldDTOWrapper(
                decoder.json.decodeFromJsonElement(BaseFieldDTO.serializer(), jsonObject)
            )
            "lovField" -> NextStepFieldsInnerDTO.LovfieldDTOWrapper(
                decoder.json.decodeFromJsonElement(LOVFieldDTO.serializer(), jsonObject)
            )
            "validatedField" -> NextStepFieldsInnerDTO.ValidatedfieldDTOWrapper(
                decoder.json.decodeFromJsonElement(ValidatedFieldDTO.serializer(), jsonObject)
            )
            null -> throw SerializationException("Missing @fieldType field")
            else -> throw SerializationException("Unknown NextStepFieldsInnerDTO @fieldType: $fieldType")
        }
    }

    override fun serialize(encoder: Encoder, value: NextStepFieldsInnerDTO) {
        require(encoder is JsonEncoder)
        // This when has no else branch, so a new subclass of NextStepFieldsInnerDTO will not
        // compile until it gets its own tag here.
        val (element, fieldType) = when (value) {
            is NextStepFieldsInnerDTO.BasefieldDTOWrapper ->
                encoder.json.encodeToJsonElement(BaseFieldDTO.serializer(), value.value) to "baseField"
            is NextStepFieldsInnerDTO.LovfieldDTOWrapper ->
                encoder.json.encodeToJsonElement(LOVFieldDTO.serializer(), value.value) to "lovField"
            is NextStepFieldsInnerDTO.ValidatedfieldDTOWrapper ->
                encoder.json.encodeToJsonElement(ValidatedFieldDTO.serializer(), value.value) to "validatedField"
        }
        // jsonObject throws if a DTO encodes to anything but an object. The tag is put last and
        // replaces any "@fieldType" key already present.
        encoder.encodeJsonElement(
            JsonObject(element.jsonObject.toMutableMap().also { it["@fieldType"] = JsonPrimitive(fieldType) })
        )
    }
}
