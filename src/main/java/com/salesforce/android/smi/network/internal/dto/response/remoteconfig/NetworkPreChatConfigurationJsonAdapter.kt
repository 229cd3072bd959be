/*
 * Converts a NetworkPreChatConfiguration to and from a JSON object. fromJson collects the three
 * keys in any order into locals, skips keys it does not know, and builds the object after the
 * object ends. All three properties are required: a JSON null fails at once, and a missing key
 * fails after reading. toJson writes the same three keys in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class NetworkPreChatConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPreChatConfiguration>() {
    /**
     * The positions here (formType 0, formFields 1, hiddenFormFields 2) are the numbers that the
     * when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formType", "formFields",
        "hiddenFormFields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "formType")

    /**
     * formFields and hiddenFormFields share this adapter because both have the type
     * List<NetworkPreChatField>.
     */
    private val listOfNetworkPreChatFieldAdapter: JsonAdapter<List<NetworkPreChatField>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPreChatField::class.java), emptySet(), "formFields")

    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("NetworkPreChatConfiguration").append(')')
        .toString()

    /**
     * Locals stay null until their key is read. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NetworkPreChatConfiguration {
        var formType: String? = null
        var formFields: List<NetworkPreChatField>? = null
        var hiddenFormFields: List<NetworkPreChatField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    formType = stringAdapter.fromJson(reader)
                    if (formType == null) {
                        throw Util.unexpectedNull("formType", "formType", reader)
                    }
                }
                1 -> {
                    formFields = listOfNetworkPreChatFieldAdapter.fromJson(reader)
                    if (formFields == null) {
                        throw Util.unexpectedNull("formFields", "formFields", reader)
                    }
                }
                2 -> {
                    // Uses the same list adapter as formFields, so hidden fields go through
                    // exactly the same field parsing as visible ones.
                    hiddenFormFields = listOfNetworkPreChatFieldAdapter.fromJson(reader)
                    if (hiddenFormFields == null) {
                        throw Util.unexpectedNull("hiddenFormFields",
                                "hiddenFormFields", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are dropped together with their values, so they do not
                    // stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key that never appeared is still null at this point and raises
        // missingProperty; for example, a form without "hiddenFormFields" fails here.
        return NetworkPreChatConfiguration(
            formType = formType ?: throw Util.missingProperty("formType", "formType", reader),
            formFields = formFields ?: throw Util.missingProperty("formFields", "formFields", reader),
            hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty("hiddenFormFields",
                    "hiddenFormFields", reader)
        )
    }

    /**
     * A null value_ throws; wrapping the adapter with nullSafe() lets a null be written.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkPreChatConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formType")
        stringAdapter.toJson(writer, value_.formType)
        writer.name("formFields")
        listOfNetworkPreChatFieldAdapter.toJson(writer, value_.formFields)
        writer.name("hiddenFormFields")
        listOfNetworkPreChatFieldAdapter.toJson(writer, value_.hiddenFormFields)
        writer.endObject()
    }
}
