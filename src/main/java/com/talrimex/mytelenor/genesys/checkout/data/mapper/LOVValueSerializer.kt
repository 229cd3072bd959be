/*
 * Reads a JSON LOV value as null, a plain string, a list of LocalizedText or raw JSON text, picked
 * by the element's shape, and writes any value back as one string.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/**
 * Polymorphic LOV value deserializer.
 *
 * LOV values can be:
 * - Plain string
 * - JSON array of localized texts, decoded to a list of [LocalizedText]
 * Anything else is kept as its JSON text.
 */
object LOVValueSerializer : KSerializer<Any?> {
    private const val LOV_VALUE = "LOVValue"

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(LOV_VALUE, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Any? {
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeString()
        val element = jsonDecoder.decodeJsonElement()
        // A primitive yields its content without quotes, so both 5 and "5" become the string "5".
        return when (element) {
            is JsonNull -> null
            is JsonPrimitive -> element.content
            is JsonArray -> {
                try {
                    json.decodeFromJsonElement(
                        ListSerializer(LocalizedText.serializer()),
                        element,
                    )
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                    element.toString()
                }
            }
            else -> element.toString()
        }
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        // Null is written as an empty string, and a decoded list as its toString text rather than
        // as a JSON array.
        encoder.encodeString(value?.toString() ?: "")
    }
}
