/*
 * Converts EntryPayload.RoutingWorkResultPayload to and from a JSON object with the keys id,
 * workType and entryType. Serialization writes all three keys in that order. Parsing takes them in
 * any order and skips unknown names. It requires id and workType for construction, then overlays
 * entryType only when the key was present.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class EntryPayload_RoutingWorkResultPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
  /**
   * selectName reports the position of a matched name in this list, or -1 for any other name. The
   * indices 0, 1 and 2 in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "workType", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> =
      moshi.adapter(RoutingWorkType::class.java, emptySet(), "workType")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toJson(writer: JsonWriter, `value`: EntryPayload.RoutingWorkResultPayload?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("workType")
    routingWorkTypeAdapter.toJson(writer, `value`.workType)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value`.entryType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
    var id: String? = null
    var workType: RoutingWorkType? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a known key fails here at once. An absent key is only reported
        // after the whole object has been read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> workType = routingWorkTypeAdapter.fromJson(reader) ?: throw unexpectedNull("workType",
            "workType", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both required values are checked in argument order, so an object that lacks both reports id
    // first.
    return EntryPayload.RoutingWorkResultPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        workType = workType ?: throw missingProperty("workType", "workType", reader)
    ).apply {
      // When the key was missing, the object keeps its own entryType.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * 59 is 21 prefix characters, plus 37 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingWorkResultPayload").append(')')
    }
}
