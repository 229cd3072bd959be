/*
 * Converts ChoiceList to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson collects the two known properties into locals and builds the ChoiceList only after the
 * object closes, so both must be present. toJson writes the same two names in a fixed order
 * through delegate adapters created once in the constructor.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ChoiceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceList>() {
    /**
     * Index order drives fromJson's branches: 0 is choiceListId and 1 is choiceListValues, so
     * reordering breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceListId", "choiceListValues")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "choiceListId")
    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceListValue::class.java), emptySet(), "choiceListValues")

    override fun fromJson(reader: JsonReader): ChoiceList {
        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped, so
            // {"choiceListId":"a","x":1,"choiceListValues":[]} yields ChoiceList("a", []). A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop.
                0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
                1 -> choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
            }
        }
        reader.endObject()
        return ChoiceList(
                    choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader),
                    choiceListValues = choiceListValues ?: throw Util.missingProperty("choiceListValues", "choiceListValues", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: ChoiceList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value.choiceListValues)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChoiceList").append(')')
    }
}
