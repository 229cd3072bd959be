/*
 * Moshi adapter that reads and writes CoreConfiguration as a JSON object with the keys Url,
 * OrganizationId and DeveloperName. fromJson matches each key against a prebuilt options list,
 * decodes the values through URL and String delegate adapters, skips unknown keys, and throws if
 * any of the three values is null or absent. toJson writes the same three keys in a fixed order
 * and rejects a null configuration.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.net.URL

/**
 * GENERATED CODE
 */
@SuppressWarnings(value = ["unchecked", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION"])
public class CoreConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<CoreConfiguration>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is Url, 1 is
   * OrganizationId and 2 is DeveloperName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId",
      "DeveloperName")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "serviceAPI")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "organizationId")

  public override fun fromJson(reader: JsonReader): CoreConfiguration {
    var serviceAPI: URL? = null
    var organizationId: String? = null
    var developerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that key's name and value are then
      // skipped, so extra fields are tolerated.
      when (reader.selectName(options)) {
        0 -> {
          serviceAPI = urlAdapter.fromJson(reader)
          // An explicit JSON null fails at once, unlike a missing key, which is only detected
          // after the object closes.
          if (serviceAPI == null) {
            throw Util.unexpectedNull("serviceAPI", "Url", reader)
          }
        }
        1 -> {
          organizationId = stringAdapter.fromJson(reader)
          if (organizationId == null) {
            throw Util.unexpectedNull("organizationId", "OrganizationId", reader)
          }
        }
        2 -> {
          developerName = stringAdapter.fromJson(reader)
          if (developerName == null) {
            throw Util.unexpectedNull("developerName", "DeveloperName", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local variable null, while a repeated key keeps the
    // last value read.
    if (serviceAPI == null) {
      throw Util.missingProperty("serviceAPI", "Url", reader)
    }
    if (organizationId == null) {
      throw Util.missingProperty("organizationId", "OrganizationId", reader)
    }
    if (developerName == null) {
      throw Util.missingProperty("developerName", "DeveloperName", reader)
    }
    return CoreConfiguration(
        url = serviceAPI,
        organizationId = organizationId,
        developerName = developerName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("OrganizationId")
    stringAdapter.toJson(writer, value_.organizationId)
    writer.name("DeveloperName")
    stringAdapter.toJson(writer, value_.developerName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CoreConfiguration").append(')')
  }
}
