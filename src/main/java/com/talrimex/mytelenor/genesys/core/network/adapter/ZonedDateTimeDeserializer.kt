/*
 * Turns a JSON string into a ZonedDateTime by trying each configured format in turn through
 * fallbackOnException. The first format whose parse does not throw wins, and a null element yields
 * null.
 */
package com.talrimex.mytelenor.genesys.core.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.talrimex.mytelenor.genesys.core.extension.parsedAs
import java.lang.reflect.Type
import java.time.ZonedDateTime

class ZonedDateTimeDeserializer(private vararg val dateTimeFormatArray: String): JsonDeserializer<ZonedDateTime> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime? {

        return if (json != null && json.asJsonPrimitive.isString) {
            // Each parse is wrapped in a lambda so fallbackOnException can catch its exception and
            // try the next format. If there are no formats or every parse throws, the result is
            // null.
            fallbackOnException(null, dateTimeFormatArray.map {
                {
                    json.asString.parsedAs(it)
                }
            })
        } else null
    }
}
