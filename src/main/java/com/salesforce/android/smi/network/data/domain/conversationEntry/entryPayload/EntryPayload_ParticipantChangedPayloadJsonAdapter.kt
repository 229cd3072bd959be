/*
 * Converts EntryPayload.ParticipantChangedPayload to and from a JSON object with the keys id,
 * entries and entryType. Each value goes through a Moshi adapter that is looked up once when this
 * adapter is built. toJson writes all three keys in a fixed order. fromJson accepts the keys in
 * any order, skips unknown names and builds the payload only after the closing brace.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class EntryPayload_ParticipantChangedPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
  /**
   * Each name's position in this list is the index that selectName returns, so the branches 0, 1
   * and 2 in fromJson must follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfParticipantChangedEntryAdapter:
      JsonAdapter<List<ParticipantChangedEntry>> = moshi.adapter(newParameterizedType(List::class.java,
      ParticipantChangedEntry::class.java), emptySet(), "entries")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  override fun toJson(writer: JsonWriter, `value`: EntryPayload.ParticipantChangedPayload?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("entries")
    listOfParticipantChangedEntryAdapter.toJson(writer, `value`.entries)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value`.entryType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
    var id: String? = null
    var entries: List<ParticipantChangedEntry>? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value replaces the earlier one. An explicit JSON null
        // throws at once rather than counting as absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader) ?:
            throw unexpectedNull("entries", "entries", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
            throw unexpectedNull("entryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and entries are required constructor arguments, so a missing key fails the whole read.
    return EntryPayload.ParticipantChangedPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        entries = entries ?: throw missingProperty("entries", "entries", reader)
    ).apply {
      // entryType is not a constructor argument. When its key is absent, the value the object
      // already holds is kept instead of being cleared.
      this.entryType = entryType ?: this.entryType
    }
  }

  /**
   * The capacity of 60 is the exact length: 21 characters for the prefix, 38 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload").append(')')
    }
}
