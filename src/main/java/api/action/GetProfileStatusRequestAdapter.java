/*
 * Validates a GetProfileStatusRequest JSON tree before handing it to a delegate adapter for
 * conversion, and writes by converting through that same delegate. Reading parses the whole value
 * into a JsonElement with elementAdapter. It then rejects unknown or missing fields, requires the
 * optional scalar fields to be primitives, and checks channel against
 * GetProfileStatusRequest.Channel2 and each actionList element through ActionRequest.validate.
 * Only after all of that does it call delegateAdapter.fromJsonTree. Both adapters come from
 * GetProfileStatusRequestAdapterFactory, which also wraps this adapter with nullSafe. The first
 * failed check throws IllegalArgumentException, and no object is built.
 */
package api.action;

import app.core.MessageBuilder;
import app.core.JsonEntries;
import app.core.MessageJoiner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class GetProfileStatusRequestAdapter extends TypeAdapter<GetProfileStatusRequest> {
    /**
     * Converts between GetProfileStatusRequest objects and JSON trees. It is the adapter after the
     * factory in Gson's chain, so calling it does not re-enter this class.
     */
    public final TypeAdapter<GetProfileStatusRequest> delegateAdapter;
    /**
     * Reads and writes raw JsonElement trees, which lets read inspect the whole object before any
     * conversion happens.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public GetProfileStatusRequestAdapter(TypeAdapter<GetProfileStatusRequest> delegateAdapter, TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, GetProfileStatusRequest value) throws IOException {
        // Serialization makes no checks, and getAsJsonObject requires the delegate's tree to be a
        // JSON object. A null request never gets here because the factory wraps this adapter with
        // nullSafe.
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.elementAdapter.write(out, obj);
    }

    @Override
    public GetProfileStatusRequest read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.elementAdapter.read(in);
        // A null tree is rejected here whenever requiredFields holds any name.
        if (jsonElement == null) {
            HashSet requiredProperties = GetProfileStatusRequest.requiredFields;
            if (!requiredProperties.isEmpty())
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredProperties.toString(),
                        " in GetProfileStatusRequest is not found in the empty JSON string"));
        }
        // Rejects any key outside allowedFields, and the message includes the whole JSON text. For
        // example, a stray "foo": 1 fails here before the delegate ever sees the tree.
        Iterator entryIterator = JsonEntries.entryIterator(jsonElement);
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (!GetProfileStatusRequest.allowedFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GetProfileStatusRequest` properties. JSON: %s",
                        entry.getKey(), jsonElement.toString()));
        }
        // Only presence is checked. A key given as JSON null counts as present, because get
        // returns JsonNull rather than null.
        for (String requiredProperty : (HashSet<String>) GetProfileStatusRequest.requiredFields) {
            if (jsonElement.getAsJsonObject().get(requiredProperty) == null)
                throw new IllegalArgumentException("The required field `" + requiredProperty + "` is not found in the JSON string: "
                        + jsonElement.toString());
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // Optional scalar fields may be absent or JSON null, but any other value must be a
        // primitive. For example, "primaryImsi": 123 passes, while an object or an array throws.
        if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull() && !jsonObj.get("primaryImsi").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `",
                    jsonObj.get("primaryImsi").toString(), "`"));
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull() && !jsonObj.get("primaryMsisdn").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `",
                    jsonObj.get("primaryMsisdn").toString(), "`"));
        if (jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull() && !jsonObj.get("customerId").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("customerId").toString(), "`"));
        if (jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull() && !jsonObj.get("channel").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `channel` to be a primitive type in the JSON string but got `",
                    jsonObj.get("channel").toString(), "`"));
        // The channel value must also name a Channel2 value. getAsString turns a number such as 5
        // into "5" before the exact, case-sensitive comparison.
        if (jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull()) {
            String value = jsonObj.get("channel").getAsString();
            boolean found = false;
            for (GetProfileStatusRequest.Channel2 channel : GetProfileStatusRequest.Channel2.values()) {
                if (channel.value.equals(value)) {
                    found = true;
                    break;
                }
            }
            if (!found)
                throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", value, "'"));
        }
        if (jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonNull() && !jsonObj.get("organizationId").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `organizationId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("organizationId").toString(), "`"));
        if (jsonObj.get("transactionId") != null && !jsonObj.get("transactionId").isJsonNull() && !jsonObj.get("transactionId").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `transactionId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("transactionId").toString(), "`"));
        if (jsonObj.get("timeStamp") != null && !jsonObj.get("timeStamp").isJsonNull() && !jsonObj.get("timeStamp").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `timeStamp` to be a primitive type in the JSON string but got `",
                    jsonObj.get("timeStamp").toString(), "`"));
        if (jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").isJsonNull() && !jsonObj.get("correlationId").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `correlationId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("correlationId").toString(), "`"));
        // actionList gets no absent-or-null allowance like the fields above. Its value must be an
        // array, so JSON null or an object is rejected with its text in the message.
        if (!jsonObj.get("actionList").isJsonArray())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `actionList` to be an array in the JSON string but got `",
                    jsonObj.get("actionList").toString(), "`"));
        JsonArray actionList = jsonObj.getAsJsonArray("actionList");
        // Each element is checked by ActionRequest.validate, and one bad element rejects the whole
        // request. An empty array passes.
        for (int i = 0; i < actionList.size(); i++) {
            ActionRequest.validate(actionList.get(i));
        }
        // Conversion runs only after every check above has passed, so the delegate receives only a
        // tree that has been validated.
        return (GetProfileStatusRequest)this.delegateAdapter.fromJsonTree(jsonElement);
    }
}
