/*
 * Converts RequestFieldDTO values to and from JSON objects, using a "@fieldType" key to tell apart
 * its string, boolean and number variants. Decoding reads the whole object as a tree, picks the
 * variant from that key, and hands the same object to that variant's value serializer. Encoding
 * does the reverse: it encodes the wrapped value, then adds the key. Both directions work only
 * with JSON encoders and decoders.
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

object RequestFieldDTOSerializer : KSerializer<RequestFieldDTO> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("RequestFieldDTO")

    override fun deserialize(decoder: Decoder): RequestFieldDTO {
        // Reading the object as a JsonElement tree needs the JSON decoder, so any other format
        // fails here with IllegalArgumentException.
        require(decoder is JsonDecoder)

        val jsonObject = decoder.decodeJsonElement().jsonObject

        // The key must hold a primitive: for "@fieldType": "stringField" the content is
        // stringField. The full object, key included, is passed on to the value serializer.
        return when (val fieldType = jsonObject["@fieldType"]?.jsonPrimitive?.content) {
            "stringField" ->
                RequestFieldDTO.StringfieldDTOWrapper(
                    decoder.json.decodeFromJsonElement(StringFieldValueDTO.serializer(), jsonObject)
                )

            "booleanField" ->
                RequestFieldDTO.BooleanfieldDTOWrapper(
                    decoder.json.decodeFromJsonElement(BooleanFieldValueDTO.serializer(), jsonObject)
                )

            "numberField" ->
                RequestFieldDTO.NumberfieldDTOWrapper(
                    decoder.json.decodeFromJsonElement(NumberFieldValueDTO.serializer(), jsonObject)
                )

            // A missing "@fieldType" gives null and lands here. An unrecognised value falls to the
            // else branch.
            null ->
                throw SerializationException("Missing @fieldType field")

            else ->
                throw SerializationException("Unknown RequestFieldDTO @fieldType: $fieldType")
        }
    }

    override fun serialize(encoder: Encoder, value: RequestFieldDTO) {
        require(encoder is JsonEncoder)

        // A new RequestFieldDTO variant needs a branch here and a matching one in deserialize.
        val jsonObject =
            when (value) {
                is RequestFieldDTO.StringfieldDTOWrapper ->
                    encoder.json.encodeToJsonElement(StringFieldValueDTO.serializer(), value.value).jsonObject.toMutableMap()
                        .also {
                            // The key is written after the value is encoded, so it replaces any
                            // "@fieldType" the value DTO produced itself.
                            it["@fieldType"] = JsonPrimitive("stringField")
                        }.let { JsonObject(it) }

                is RequestFieldDTO.BooleanfieldDTOWrapper ->
                    encoder.json.encodeToJsonElement(BooleanFieldValueDTO.serializer(), value.value).jsonObject.toMutableMap()
                        .also {
                            it["@fieldType"] = JsonPrimitive("booleanField")
                        }.let { JsonObject(it) }

                is RequestFieldDTO.NumberfieldDTOWrapper ->
                    encoder.json.encodeToJsonElement(NumberFieldValueDTO.serializer(), value.value).jsonObject.toMutableMap()
                        .also {
                            it["@fieldType"] = JsonPrimitive("numberField")
                        }.let { JsonObject(it) }
            }

        // The merged object is written as one element, so the key sits beside the value's own
        // fields.
        encoder.encodeJsonElement(jsonObject)
    }
}
