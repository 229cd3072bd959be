/*
 * Converts NetworkBusinessHoursInfo to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per field type. fromJson matches each key against a fixed options table, hands
 * its value to the matching delegate, and builds the result only after the object closes. toJson
 * writes the three fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types

internal class NetworkBusinessHoursInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBusinessHoursInfo>() {
    /**
     * Index order drives the when branches in fromJson: 0 is name, 1 is isActive, 2 is
     * businessHours.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "isActive",
            "businessHours")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isActive")

    /**
     * Builds the generic List type at runtime, since a class literal loses its element type.
     */
    private val listOfNetworkBusinessHoursAdapter: JsonAdapter<List<NetworkBusinessHours>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkBusinessHours::class.java),
            emptySet(), "businessHours")

    override fun fromJson(reader: JsonReader): NetworkBusinessHoursInfo {
        reader.beginObject()
        // Nulls mark keys not yet seen, and a repeated key simply overwrites the earlier value.
        var name: String? = null
        var isActive: Boolean? = null
        var businessHours: List<NetworkBusinessHours>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails here, not later.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "isActive",
                        reader)
                2 -> businessHours = listOfNetworkBusinessHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessHours", "businessHours",
                        reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipName drops the unknown key and skipValue drops its value, leaving the
                  // reader at the next key.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws here, so JSON holding only name and isActive fails on
        // businessHours.
        return NetworkBusinessHoursInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
            businessHours = businessHours ?: throw Util.missingProperty("businessHours",
                    "businessHours", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBusinessHoursInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("businessHours")
        listOfNetworkBusinessHoursAdapter.toJson(writer, value_.businessHours)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NetworkBusinessHoursInfo").append(')')
    }
}
