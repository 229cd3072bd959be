/*
 * Converts EntryPayload.RoutingResultPayload to and from a JSON object with eight keys, each value
 * handled by a Moshi adapter obtained once at construction. toJson writes all eight keys in one
 * fixed order. fromJson gathers values into nullable locals as the keys arrive in any order and
 * skips unknown names. It then constructs the payload from six required values. Afterwards it
 * overlays entryType and isEwtAvailable only when the input carried them.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class EntryPayload_RoutingResultPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * Each name's position here is the index that selectName yields, and the branches 0 to 7 in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType",
      "routingType", "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable")

  /**
   * This one String adapter serves id, recordId and failureReason when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(RoutingType::class.java,
      emptySet(), "routingType")

  private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

  /**
   * javaPrimitiveType of Boolean is the primitive boolean class, so the adapter is requested for
   * the primitive type and not the boxed one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isEwtAvailable")

  override fun toJson(writer: JsonWriter, `value`: EntryPayload.RoutingResultPayload?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value`.id)
    writer.name("recordId")
    stringAdapter.toJson(writer, `value`.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, `value`.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, `value`.routingType)
    writer.name("failureReason")
    stringAdapter.toJson(writer, `value`.failureReason)
    writer.name("estimatedWaitTime")
    estimatedWaitTimeAdapter.toJson(writer, `value`.estimatedWaitTime)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value`.entryType)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, `value`.isEwtAvailable)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var entryType: ConversationEntryType? = null
    var isEwtAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch stores into its own local, so a repeated key keeps its last value. A JSON null
      // for any known key throws immediately.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> recordId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recordId",
            "recordId", reader)
        2 -> failureType = routingFailureTypeAdapter.fromJson(reader) ?: throw unexpectedNull("failureType", "failureType", reader)
        3 -> routingType = routingTypeAdapter.fromJson(reader) ?: throw unexpectedNull("routingType", "routingType", reader)
        4 -> failureReason = stringAdapter.fromJson(reader) ?: throw unexpectedNull("failureReason", "failureReason", reader)
        5 -> estimatedWaitTime = estimatedWaitTimeAdapter.fromJson(reader) ?: throw unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)
        6 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw unexpectedNull("entryType", "entryType", reader)
        7 -> isEwtAvailable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six arguments are mandatory and are checked in the order written. For example, a body
    // holding only id and recordId fails with missingProperty on failureType.
    return EntryPayload.RoutingResultPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        recordId = recordId ?: throw missingProperty("recordId", "recordId", reader),
        failureType = failureType ?: throw missingProperty("failureType", "failureType", reader),
        routingType = routingType ?: throw missingProperty("routingType", "routingType", reader),
        failureReason = failureReason ?: throw missingProperty("failureReason", "failureReason",
            reader),
        estimatedWaitTime = estimatedWaitTime ?: throw
            missingProperty("estimatedWaitTime",
        "estimatedWaitTime", reader)
    ).apply {
      // entryType and isEwtAvailable are set outside the constructor. When their keys are absent,
      // the values the constructed object already holds stay in place.
      this.entryType = entryType ?: this.entryType
      this.isEwtAvailable = isEwtAvailable ?: this.isEwtAvailable
    }
  }

  /**
   * 55 is the exact length: 21 prefix characters, 33 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')') }
}
