/*
 * Converts NetworkBrandingToken to and from a JSON object with keys n and v. fromJson walks the
 * object's keys, matches each against options by index, hands values to a string adapter, and
 * builds the token only after the object is closed. toJson rejects null and writes both keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkBrandingTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkBrandingToken>() {
  /**
   * The order here sets the indexes selectName returns: 0 means n and 1 means v in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("n", "v")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "n")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "v")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkBrandingToken").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkBrandingToken {
    var n: String? = null
    var v: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for n throws at once, before the missing-key check runs.
        0 -> n = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("n", "n",
            reader)
        // v may be null or absent, and either way it stays null.
        1 -> v = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, even nested objects, are skipped so extra fields do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If n never appeared, this throws. For example {"v":"x"} fails, while {"n":"a"} yields v =
    // null.
    return NetworkBrandingToken(
        n = n ?: throw Util.missingProperty("n", "n", reader),
        v = v
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkBrandingToken?) {
    if (value_ == null) {
      // Null tokens are rejected, so wrap the adapter with nullSafe to write a null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("n")
    stringAdapter.toJson(writer, value_.n)
    writer.name("v")
    nullableStringAdapter.toJson(writer, value_.v)
    writer.endObject()
  }
}
