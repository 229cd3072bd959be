/*
 * Reads and writes NetworkChoiceList as a JSON object with choiceListId and choiceListValues. Both
 * keys must be present and non-null. The list goes to a Moshi adapter for List of
 * NetworkChoiceListValues, taken from the same Moshi instance, so that adapter sets the element
 * format. Unknown keys are skipped, and toJson always writes both keys in the same order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkChoiceList>() {
  /**
   * A name's position in this list is the index selectName returns: 0 for choiceListId and 1 for
   * choiceListValues.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choiceListId",
      "choiceListValues")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "choiceListId")

  /**
   * The parameterized List type lets Moshi resolve the element adapter for
   * NetworkChoiceListValues.
   */
  private val listOfNetworkChoiceListValuesAdapter: JsonAdapter<List<NetworkChoiceListValues>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkChoiceListValues::class.java),
      emptySet(), "choiceListValues")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkChoiceList {
    var choiceListId: String? = null
    var choiceListValues: List<NetworkChoiceListValues>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws right away and names that key.
        0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId",
            "choiceListId", reader)
        1 -> choiceListValues = listOfNetworkChoiceListValuesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step when the payload has
          // extra keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared throw here. For example {"choiceListId":"a"} fails on
    // choiceListValues, while an empty array [] is accepted.
    return NetworkChoiceList(
        choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
            reader),
        choiceListValues = choiceListValues ?: throw Util.missingProperty("choiceListValues",
            "choiceListValues", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkChoiceList?) {
    if (value_ == null) {
      // A null value throws, so callers that need null support must use nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.name("choiceListValues")
    listOfNetworkChoiceListValuesAdapter.toJson(writer, value_.choiceListValues)
    writer.endObject()
  }
}
