/*
 * Converts java.util.Date for Gson in both directions. read chooses by the next token: null,
 * number, or text. write always produces ISO-8601 text.
 */
package com.talrimex.mytelenor.genesys.core.network.adapter

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date

/**
 * Dates as the back end sends them: epoch milliseconds or ISO-8601 text. Written as ISO-8601 text.
 */
class DateTypeAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // Formatted in UTC with milliseconds, ending in Z.
            out.value(ISO8601Utils.format(value, true))
        }
    }

    override fun read(reader: JsonReader): Date? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> Date(reader.nextLong())
            else -> {
                val text = reader.nextString()
                // Text made only of digits, such as "123", becomes Date(123) before ISO parsing is
                // tried.
                text.toLongOrNull()?.let { Date(it) } ?: try {
                    ISO8601Utils.parse(text, ParsePosition(0))
                } catch (e: ParseException) {
                    // A string that fails to parse is reported as a JsonParseException carrying
                    // the text and wrapping the parse error.
                    throw JsonParseException("Cannot parse date '$text'", e)
                }
            }
        }
    }
}
