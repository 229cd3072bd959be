/*
 * Reads and writes CommonRequest through Gson, with a check step on input. read parses the whole
 * input into a JsonElement tree with jsonElementAdapter, runs validateJsonElement over that tree,
 * and only then lets objectAdapter build the object, so a tree that fails a check never reaches
 * objectAdapter. write goes the other way: objectAdapter turns the value into a tree and
 * jsonElementAdapter writes it out. The checks reject unknown keys, missing required keys, object
 * or array values in scalar fields, channel strings outside Channel2, and a non-array actionList,
 * then pass each actionList item to ActionRequest.validate.
 */
package api.action;

import app.core.JsonEntries;
import app.core.MessageBuilder;
import app.core.MessageJoiner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

public final class CommonRequestTypeAdapter extends TypeAdapter<CommonRequest> {

  /**
   * Converts between CommonRequest and a JSON tree; it is used after validation on read and before
   * output on write.
   */
  public final TypeAdapter<CommonRequest> objectAdapter;
  /**
   * Moves JsonElement trees between the stream and memory in both directions.
   */
  public final TypeAdapter<JsonElement> jsonElementAdapter;

  public CommonRequestTypeAdapter(TypeAdapter<CommonRequest> objectAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
    this.objectAdapter = objectAdapter;
    this.jsonElementAdapter = jsonElementAdapter;
  }

  @Override
  public final CommonRequest read(JsonReader in) throws IOException {
    JsonElement jsonTree = jsonElementAdapter.read(in);
    validateJsonElement(jsonTree);
    return objectAdapter.fromJsonTree(jsonTree);
  }

  @Override
  public final void write(JsonWriter out, CommonRequest value) throws IOException {
    // Writing runs no checks; the tree from objectAdapter is emitted as it is.
    JsonObject obj = objectAdapter.toJsonTree(value).getAsJsonObject();
    jsonElementAdapter.write(out, obj);
  }

  /**
   * Stops at the first failing rule. The order is unknown keys, then required keys, then each
   * field's JSON type, then actionList items. For example, {"foo":1} fails at the first step with
   * a message naming `foo`, before any missing required field is reported.
   */
  private void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null) {
      if (!CommonRequest.REQUIRED_FIELDS.isEmpty()) {
        throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", CommonRequest.REQUIRED_FIELDS.toString(), " in CommonRequest is not found in the empty JSON string"));
      }
    }

    Iterator<Map.Entry<String, JsonElement>> iterator = JsonEntries.entries(jsonElement);
    // check to see if the JSON string contains additional fields
    while (iterator.hasNext()) {
      Map.Entry<String, JsonElement> entry = iterator.next();
      if (!CommonRequest.VALID_FIELDS.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `CommonRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
      }
    }

    // check for the presence of the required fields
    for (String requiredField : CommonRequest.REQUIRED_FIELDS) {
      // A key holding an explicit JSON null counts as present here, because get returns JsonNull
      // for it, not null.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
      }
    }

    JsonObject jsonObj = jsonElement.getAsJsonObject();

    // Optional scalar rule: absent or JSON null passes, any string, number or boolean passes, and
    // only an object or array throws. So "primaryImsi": 42 or true is accepted here, while {"a":1}
    // is rejected.
    if ((jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull()) && !jsonObj.get("primaryImsi").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObj.get("primaryImsi").toString(), "`"));
    }
    if ((jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull()) && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObj.get("primaryMsisdn").toString(), "`"));
    }
    if ((jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull()) && !jsonObj.get("customerId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
    }
    if ((jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull()) && !jsonObj.get("channel").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
    }
    // validate the optional field `channel`
    if (jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull()) {
      // The string must equal a Channel2 value string exactly. The Java constant names are
      // not accepted.
      String channel = jsonObj.get("channel").getAsString();
      // getAsString gives the text of any primitive, so a number such as 3 is compared as "3";
      // equals makes the match exact and case-sensitive.
      if (!EnumSet.allOf(CommonRequest.Channel2.class).stream().anyMatch(e -> e.value.equals(channel))) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", channel, "'"));
      }
    }
    if ((jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonNull()) && !jsonObj.get("organizationId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `organizationId` to be a primitive type in the JSON string but got `", jsonObj.get("organizationId").toString(), "`"));
    }
    if ((jsonObj.get("transactionId") != null && !jsonObj.get("transactionId").isJsonNull()) && !jsonObj.get("transactionId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `transactionId` to be a primitive type in the JSON string but got `", jsonObj.get("transactionId").toString(), "`"));
    }
    if ((jsonObj.get("timeStamp") != null && !jsonObj.get("timeStamp").isJsonNull()) && !jsonObj.get("timeStamp").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `timeStamp` to be a primitive type in the JSON string but got `", jsonObj.get("timeStamp").toString(), "`"));
    }
    if ((jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").isJsonNull()) && !jsonObj.get("correlationId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `correlationId` to be a primitive type in the JSON string but got `", jsonObj.get("correlationId").toString(), "`"));
    }
    // validate the field `actionList` and each of its items
    if (!jsonObj.get("actionList").isJsonArray()) {
      // A JSON null or a string in actionList lands here, since neither is an array.
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `actionList` to be an array in the JSON string but got `", jsonObj.get("actionList").toString(), "`"));
    }

    JsonArray jsonArrayActionList = jsonObj.getAsJsonArray("actionList");
    // Elements are handed to ActionRequest.validate one at a time, in index order.
    for (int i = 0; i < jsonArrayActionList.size(); i++) {
      // If ActionRequest.validate throws, the loop ends there and later items are not checked; an
      // empty array passes with no calls.
      ActionRequest.validate(jsonArrayActionList.get(i));
    }
  }
}
