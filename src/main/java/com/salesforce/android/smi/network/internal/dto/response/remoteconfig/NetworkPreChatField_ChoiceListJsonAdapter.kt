/*
 * Converts a ChoiceList field between a JSON object and its Kotlin form using Moshi. fromJson
 * walks the object key by key, matches each key against options, and hands the value to a per-type
 * adapter that is looked up once at construction. It builds the result only after the closing
 * brace is read. toJson writes all six keys in a fixed order. Five fields must be present and
 * non-null; only labels may be null or absent.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPreChatField_ChoiceListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPreChatField.ChoiceList>() {
  /**
   * The position of each name here is the number selectName returns, and the when branches in
   * fromJson switch on it, so reordering or inserting a name must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "required",
      "maxLength", "choiceListId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<kotlin.String>(String::class.java,
      emptySet(), "name")

  /**
   * One Int adapter serves both order and maxLength, just as stringAdapter serves both name and
   * choiceListId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.javaPrimitiveType,
      emptySet(), "order")

  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter<NetworkPreChatLabels?>(NetworkPreChatLabels::class.java, emptySet(), "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<kotlin.Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  /**
   * A capacity of 52 is exactly 21 characters of prefix, 30 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.ChoiceList").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPreChatField.ChoiceList {
      reader.beginObject()

      var order: Int? = null

      var required: Boolean? = null

      var name: String? = null

      var maxLength: Int? = null

      var choiceListId: String? = null

      var labels: NetworkPreChatLabels? = null

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are skipped together with their values, so extra keys in the
                  // input do not fail parsing.
                  reader.skipName()
                  reader.skipValue()
              }
              // An explicit JSON null for a required key throws JsonDataException here. A repeated
              // key simply overwrites the earlier value.
              0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
  
              1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
  
              // labels accepts null and stays null when its key is absent.
              2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
              3 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required",
                  reader)
  
              4 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength", "maxLength",
                  reader)
  
              5 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId",
                  "choiceListId", reader)
          }
      }
      reader.endObject()
      // Missing required keys are detected only here, after the whole object has been read. For
      // example, input that lacks order but has the other four required keys throws
      // missingProperty for order.
      return NetworkPreChatField.ChoiceList(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          labels = labels,
          required = required ?: throw Util.missingProperty("required", "required", reader),
          maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
          choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.ChoiceList?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are emitted in this fixed order whatever order the input had. labels is passed to the
      // nullable adapter even when it is null.
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("order")
      intAdapter.toJson(writer, value_.order)
      writer.name("labels")
      nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
      writer.name("required")
      booleanAdapter.toJson(writer, value_.required)
      writer.name("maxLength")
      intAdapter.toJson(writer, value_.maxLength)
      writer.name("choiceListId")
      stringAdapter.toJson(writer, value_.choiceListId)
      writer.endObject()
  }
}
