/*
 * Lets kotlinx.serialization handle values typed as Any by routing them through JsonElement.
 * serialize turns the value into a JsonElement with toJson and writes it. deserialize reads a
 * JsonElement and unwraps it with fromJson. Both reject encoders and decoders that are not JSON
 * ones.
 */
package com.talrimex.mytelenor.genesys.core.network.infrastructure

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a value typed as Any from and to plain JSON: strings, numbers, booleans, lists
 * and maps of those. JSON only.
 */
object AnyValueSerializer : KSerializer<Any> {

    /**
     * The descriptor is JsonElement's, because the value always travels as a JsonElement.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("AnyValueSerializer works with Json only")
        jsonEncoder.encodeJsonElement(toJson(value))
    }

    override fun deserialize(decoder: Decoder): Any {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("AnyValueSerializer works with Json only")
        // A top-level JSON null has no Any value and is rejected; nulls nested inside lists or
        // maps are kept.
        return fromJson(jsonDecoder.decodeJsonElement())
            ?: throw SerializationException("null is not a value of type Any")
    }

    /**
     * Recurses into maps, iterables and arrays. Map keys become their toString, enums their name,
     * and any other type its toString, so reading the result back yields strings, not the original
     * objects.
     */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Enum<*> -> JsonPrimitive(value.name)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    private fun fromJson(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonPrimitive -> when {
            // Quoted primitives stay strings, so "42" in quotes reads back as text. Unquoted ones
            // are tried as Boolean, then Long, then Double: 42 gives Long 42, and 4.5 gives Double
            // 4.5.
            element.isString -> element.content
            else -> element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        }
        is JsonObject -> element.mapValues { fromJson(it.value) }
        is JsonArray -> element.map { fromJson(it) }
    }
}
