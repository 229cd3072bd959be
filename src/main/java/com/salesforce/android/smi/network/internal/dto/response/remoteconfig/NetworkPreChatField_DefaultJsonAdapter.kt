/*
 * Reads and writes a Default field as a JSON object with Moshi, delegating each value to an
 * adapter looked up once at construction. fromJson loops over the keys, routes each one by its
 * index in options to the matching adapter, and skips unknown keys. It builds the object after
 * endObject. toJson emits the six keys in a fixed order. name, order, type, required and maxLength
 * must all be present and non-null, while labels is optional.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPreChatField_DefaultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPreChatField.Default>() {
  /**
   * This order must agree with the when branches in fromJson. Here type is index 3, unlike the
   * ChoiceList layout, so required and maxLength shift to indices 4 and 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
      "required", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<kotlin.String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.javaPrimitiveType,
      emptySet(), "order")

  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter<NetworkPreChatLabels?>(NetworkPreChatLabels::class.java, emptySet(), "labels")

  /**
   * type is decoded by whatever adapter Moshi supplies for NetworkPreChatFieldType, and a null
   * result from it is rejected in fromJson.
   */
  private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> =
      moshi.adapter<NetworkPreChatFieldType>(NetworkPreChatFieldType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<kotlin.Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  /**
   * 49 = 21 for the prefix + 27 for the type name + 1 for the parenthesis, so the builder never
   * has to grow.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.Default").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPreChatField.Default {
      reader.beginObject()

      var order: Int? = null

      var required: Boolean? = null

      var name: String? = null

      var maxLength: Int? = null

      var type: NetworkPreChatFieldType? = null

      var labels: NetworkPreChatLabels? = null

      // The order of keys in the input does not matter, because each value is stored in its own
      // local until the object ends.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
  
              1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
  
              2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
              // For example, "type": null throws unexpectedNull for type right away, while
              // omitting type entirely fails later with missingProperty.
              3 -> type = networkPreChatFieldTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                  "type", reader)
  
              4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required",
                  reader)
  
              5 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength", "maxLength",
                  reader)
  
          }
      }
      reader.endObject()
      // Each local stays null until its key is seen, so the Elvis checks turn any absent required
      // key into a JsonDataException. labels is passed through as it is.
      return NetworkPreChatField.Default(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          order = order ?: throw Util.missingProperty("order", "order", reader),
          labels = labels,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          required = required ?: throw Util.missingProperty("required", "required", reader),
          maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.Default?) {
      // A null value is rejected up front instead of being written as JSON null, so callers that
      // may hold null must wrap this adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("order")
      intAdapter.toJson(writer, value_.order)
      writer.name("labels")
      nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
      writer.name("type")
      networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
      writer.name("required")
      booleanAdapter.toJson(writer, value_.required)
      writer.name("maxLength")
      intAdapter.toJson(writer, value_.maxLength)
      writer.endObject()
  }
}
