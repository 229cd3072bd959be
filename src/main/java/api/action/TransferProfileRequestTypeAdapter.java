/*
 * Reads and writes TransferProfileRequest through Gson and checks input JSON before any object is
 * built. read pulls the input into a JsonElement tree, validateJsonElement checks that tree, and
 * only afterwards does objectAdapter turn it into the object. write converts the value to a tree
 * with objectAdapter and emits it through jsonElementAdapter without checks. The checks reject
 * keys outside knownProperties, missing requiredProperties, object or array values where a scalar
 * is expected, and serviceName or channel strings that match no value string of their enum.
 */
package api.action;

import app.core.JsonEntries;
import app.core.MessageBuilder;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class TransferProfileRequestTypeAdapter extends TypeAdapter<TransferProfileRequest> {

  /**
   * Does the field-by-field conversion between tree and object; on read it only sees trees that
   * passed validateJsonElement.
   */
  public final TypeAdapter<TransferProfileRequest> objectAdapter;
  public final TypeAdapter<JsonElement> jsonElementAdapter;

  public TransferProfileRequestTypeAdapter(TypeAdapter<TransferProfileRequest> objectAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
    this.objectAdapter = objectAdapter;
    this.jsonElementAdapter = jsonElementAdapter;
  }

  @Override
  public final TransferProfileRequest read(JsonReader in) throws IOException {
    JsonElement jsonTree = jsonElementAdapter.read(in);
    validateJsonElement(jsonTree);
    return objectAdapter.fromJsonTree(jsonTree);
  }

  @Override
  public final void write(JsonWriter out, TransferProfileRequest value) throws IOException {
    JsonObject obj = objectAdapter.toJsonTree(value).getAsJsonObject();
    jsonElementAdapter.write(out, obj);
  }

  /**
   * Stops at the first failing rule and throws IllegalArgumentException. The order is unknown
   * keys, then required keys, then per-field types and enum values in the order below. An input
   * with both an unknown key and a bad serviceName reports the unknown key.
   */
  private void validateJsonElement(JsonElement jsonElement) throws IOException {
    if (jsonElement == null) {
      if (!TransferProfileRequest.requiredProperties.isEmpty()) {
        throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", TransferProfileRequest.requiredProperties.toString(), " in TransferProfileRequest is not found in the empty JSON string"));
      }
    }

    Iterator<Map.Entry<String, JsonElement>> iterator = JsonEntries.entries(jsonElement);

    // check to see if the JSON string contains additional fields
    while (iterator.hasNext()) {
      Map.Entry<String, JsonElement> entry = iterator.next();
      if (!TransferProfileRequest.knownProperties.contains(entry.getKey())) {
        throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
      }
    }

    // check for the presence of the required fields
    for (String requiredField : (HashSet<String>) TransferProfileRequest.requiredProperties) {
      // A key holding an explicit JSON null counts as present here, because get returns JsonNull,
      // not null; the type checks below decide whether null is allowed.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
      }
    }

    JsonObject jsonObj = jsonElement.getAsJsonObject();

    // Optional scalar rule: absent or JSON null passes, any string, number or boolean passes, and
    // only an object or array throws. For example, "organizationId": 7 is accepted and
    // "organizationId": [7] is not.
    if ((jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonNull()) && !jsonObj.get("organizationId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `organizationId` to be a primitive type in the JSON string but got `", jsonObj.get("organizationId").toString(), "`"));
    }
    if ((jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull()) && !jsonObj.get("customerId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
    }
    if ((jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull()) && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObj.get("primaryMsisdn").toString(), "`"));
    }
    if ((jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull()) && !jsonObj.get("primaryImsi").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObj.get("primaryImsi").toString(), "`"));
    }
    // serviceName is checked without the absent-or-null escape used above, so an explicit JSON
    // null fails isJsonPrimitive and throws.
    if (!jsonObj.get("serviceName").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `serviceName` to be a primitive type in the JSON string but got `", jsonObj.get("serviceName").toString(), "`"));
    }
    // getAsString turns any primitive into text, so true becomes "true" and is then compared
    // against the ServiceName value strings.
    String serviceName = jsonObj.get("serviceName").getAsString();
    // Matching compares value strings with equals, so it is exact and case-sensitive; a Java
    // constant name does not match unless it equals a value string.
    if (!EnumSet.allOf(TransferProfileRequest.ServiceName.class).stream().anyMatch(e -> e.value.equals(serviceName))) {
      throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", serviceName, "'"));
    }
    // deviceType follows the same strict rule as serviceName, so JSON null is rejected, but its
    // content is not checked against any set.
    if (!jsonObj.get("deviceType").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `deviceType` to be a primitive type in the JSON string but got `", jsonObj.get("deviceType").toString(), "`"));
    }
    if ((jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()) && !jsonObj.get("submitOrder").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `submitOrder` to be a primitive type in the JSON string but got `", jsonObj.get("submitOrder").toString(), "`"));
    }
    // iccid follows the strict rule too; any string, number or boolean passes with no format
    // check.
    if (!jsonObj.get("iccid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObj.get("iccid").toString(), "`"));
    }
    if ((jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull()) && !jsonObj.get("profileType").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `profileType` to be a primitive type in the JSON string but got `", jsonObj.get("profileType").toString(), "`"));
    }
    // This follows the same pattern as serviceName, but the string is checked against the
    // Channel2 values.
    if (!jsonObj.get("channel").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `channel` to be a primitive type in the JSON string but got `", jsonObj.get("channel").toString(), "`"));
    }
    String channel = jsonObj.get("channel").getAsString();
    // The check is against TransferProfileRequest.Channel2, not CommonRequest.Channel2, and uses
    // each constant's value field.
    if (!EnumSet.allOf(TransferProfileRequest.Channel2.class).stream().anyMatch(e -> e.value.equals(channel))) {
      throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", channel, "'"));
    }
    // The remaining fields use only the optional scalar rule, with no check on which primitive
    // type they hold, so "sendEmail": "yes" passes the same way as true.
    if ((jsonObj.get("sendEmail") != null && !jsonObj.get("sendEmail").isJsonNull()) && !jsonObj.get("sendEmail").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `sendEmail` to be a primitive type in the JSON string but got `", jsonObj.get("sendEmail").toString(), "`"));
    }
    if ((jsonObj.get("currentEid") != null && !jsonObj.get("currentEid").isJsonNull()) && !jsonObj.get("currentEid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `currentEid` to be a primitive type in the JSON string but got `", jsonObj.get("currentEid").toString(), "`"));
    }
    if ((jsonObj.get("newEid") != null && !jsonObj.get("newEid").isJsonNull()) && !jsonObj.get("newEid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `newEid` to be a primitive type in the JSON string but got `", jsonObj.get("newEid").toString(), "`"));
    }
    if ((jsonObj.get("forceNewIccid") != null && !jsonObj.get("forceNewIccid").isJsonNull()) && !jsonObj.get("forceNewIccid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `forceNewIccid` to be a primitive type in the JSON string but got `", jsonObj.get("forceNewIccid").toString(), "`"));
    }
  }
}
