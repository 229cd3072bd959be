/*
 * Converts between FormResponseFormat.ResultFormResponseFormat and a JSON object with the single
 * required key "result", passing the nested value to a FormResult adapter that Moshi supplies once
 * at construction. toJson writes exactly that one-key object, and fromJson reads it back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * selectName returns 0 for "result" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter<FormResult>(
            FormResult::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.ResultFormResponseFormat" + ")"

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
        var result: FormResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once, and a repeated "result" key
                // overwrites the earlier value.
                0 -> result = formResultAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)
            }
        }
        reader.endObject()
        // If result is still null here, the key never appeared, so it is reported as a missing
        // property rather than as a null.
        return FormResponseFormat.ResultFormResponseFormat(
                result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes the "result" key, so a value is needed; a null argument is refused
        // before any output starts.
        writer.beginObject()
        writer.name("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
