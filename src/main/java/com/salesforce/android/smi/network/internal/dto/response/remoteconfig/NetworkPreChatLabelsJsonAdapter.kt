/*
 * Converts a labels object between JSON and Kotlin with Moshi, reading and writing a single
 * display key. fromJson skips every other key, rejects an explicit null display, and throws if
 * display never appears. toJson writes just that one key.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkPreChatLabelsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPreChatLabels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<kotlin.String>(String::class.java,
      emptySet(), "display")

  /**
   * 42 = 21 for the prefix + 20 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatLabels").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
      reader.beginObject()

      var display: String? = null

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              // With a repeated display key the last value wins, so {"display":"a","display":"b"}
              // yields b.
              0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display",
                  reader)
  
          }
      }
      reader.endObject()
      return NetworkPreChatLabels(
          display = display ?: throw Util.missingProperty("display", "display", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("display")
      stringAdapter.toJson(writer, value_.display)
      writer.endObject()
  }
}
