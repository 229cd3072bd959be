/*
 * Adapts a parse function and a format function into a kotlinx serializer that stores the value as
 * a JSON string.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.infrastructure

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a value as its JSON text form (amounts, dates, ids).
 */
internal class TextSerializer<T : Any>(
    name: String,
    private val parse: (String) -> T,
    private val format: (T) -> String,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    /**
     * Exceptions from parse propagate, so text the function rejects makes decoding of the whole
     * object fail.
     */
    override fun deserialize(decoder: Decoder): T = parse(decoder.decodeString())

    /**
     * The formatted text is always written as a JSON string, so even an amount such as 1000 goes
     * out as "1000".
     */
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(format(value))
}
