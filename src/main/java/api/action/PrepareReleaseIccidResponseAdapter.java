/*
 * Reads and writes PrepareReleaseICCIDResponse by way of a JsonElement tree, checking the tree
 * before binding it. Reading parses the whole value into a tree, then rejects unknown keys,
 * missing required keys, a callResult that is not a primitive or matches no CallResult value, an
 * actionList that is not an array, and errorCode or errorMessage values that are objects or
 * arrays. Each actionList item is checked by
 * PrepareReleaseICCIDActionResponse.validateJsonElement. Only a tree that passes every check is
 * handed to the delegate adapter for binding. Writing goes the other way, from the delegate's tree
 * to the writer.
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

public final class PrepareReleaseIccidResponseAdapter extends TypeAdapter<PrepareReleaseICCIDResponse> {
    /**
     * Parses the input stream into a tree and writes a tree back out.
     */
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    /**
     * Binds validated trees to objects and turns objects into trees. It is supplied by the
     * factory.
     */
    public final TypeAdapter<PrepareReleaseICCIDResponse> delegateAdapter;

    public PrepareReleaseIccidResponseAdapter(TypeAdapter<PrepareReleaseICCIDResponse> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, PrepareReleaseICCIDResponse value) throws IOException {
        // getAsJsonObject throws if the delegate produces anything other than a JSON object.
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public PrepareReleaseICCIDResponse read(JsonReader in) throws IOException {
        // The whole value is read into memory before any check runs, so all validation works on
        // the tree.
        JsonElement element = this.jsonElementAdapter.read(in);
        // A null tree means there is nothing to check. This is an error whenever any property is
        // required.
        if (element == null && !PrepareReleaseICCIDResponse.requiredProperties.isEmpty()) {
            throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ",
                    PrepareReleaseICCIDResponse.requiredProperties.toString(), " in PrepareReleaseICCIDResponse is not found in the empty JSON string"));
        }

        // Reject fields that are not part of the model
        Iterator entries = JsonEntries.entries(element);
        // Each key of the tree must appear in knownProperties. The first unknown key ends the read
        // with the full JSON in the message.
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (!PrepareReleaseICCIDResponse.knownProperties.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDResponse` properties. JSON: %s",
                        entry.getKey(), element.toString()));
            }
        }

        // Presence check only: get returns null just for an absent key, so an explicit JSON null
        // passes here.
        for (String requiredField : (HashSet<String>) PrepareReleaseICCIDResponse.requiredProperties) {
            if (element.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + element.toString());
            }
        }

        JsonObject jsonObj = element.getAsJsonObject();
        // get("callResult") is non-null at this point, as long as requiredProperties names
        // callResult.
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `callResult` to be a primitive type in the JSON string but got `",
                    jsonObj.get("callResult").toString(), "`"));
        }
        String callResult = jsonObj.get("callResult").getAsString();
        // flag stays true until some CallResult value equals the string. For example, "1" clears
        // it and "2" leaves it set, which throws below.
        boolean flag = true;
        for (PrepareReleaseICCIDResponse.CallResult callResultValue : PrepareReleaseICCIDResponse.CallResult.values()) {
            if (callResultValue.value.equals(callResult)) {
                flag = false;
                break;
            }
        }

        if (flag) {
            throw new IllegalArgumentException(MessageBuilder.build(new String[]{"Unexpected value '", callResult, "'"}));
        }
        // actionList must be a JSON array. Items are then validated one at a time, and the first
        // bad item throws.
        if (!jsonObj.get("actionList").isJsonArray()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `actionList` to be an array in the JSON string but got `",
                    jsonObj.get("actionList").toString(), "`"));
        }
        JsonArray jsonArrayActionList = jsonObj.getAsJsonArray("actionList");
        for (int i = 0; i < jsonArrayActionList.size(); ++i) {
            PrepareReleaseICCIDActionResponse.validateJsonElement(jsonArrayActionList.get(i));
        }

        // errorCode is optional. An absent key or a JSON null passes, and only an object or array
        // is rejected.
        if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull()
                && !jsonObj.get("errorCode").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorCode` to be a primitive type in the JSON string but got `",
                    jsonObj.get("errorCode").toString(), "`"));
        }
        if (jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull()
                && !jsonObj.get("errorMessage").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorMessage` to be a primitive type in the JSON string but got `",
                    jsonObj.get("errorMessage").toString(), "`"));
        }
        // Binding happens only after every check has passed.
        return (PrepareReleaseICCIDResponse) this.delegateAdapter.fromJsonTree(element);
    }
}
