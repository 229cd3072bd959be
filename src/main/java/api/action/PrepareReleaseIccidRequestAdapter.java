/*
 * Reads a PrepareReleaseICCIDRequest only after checking the parsed JSON tree against the model.
 * There must be no keys outside allowedFields, every key in requiredFields must be present, scalar
 * fields must be primitive or null, and channel must be one of the Channel2 wire values.
 * actionList must be an array whose elements each pass ActionRequest.validate. Each check throws
 * IllegalArgumentException on the first problem, then the delegate binds the same tree. Writing
 * skips all checks and just streams the delegate's JSON object.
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class PrepareReleaseIccidRequestAdapter extends TypeAdapter<PrepareReleaseICCIDRequest> {
    /**
     * Gson's own adapter for the request type, supplied by the factory; it does the actual field
     * binding.
     */
    public final TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public PrepareReleaseIccidRequestAdapter(TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter,
                                    TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, PrepareReleaseICCIDRequest value) throws IOException {
        // getAsJsonObject throws IllegalStateException if the delegate produces something other
        // than a JSON object. No validation runs on output.
        JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }

    @Override
    public PrepareReleaseICCIDRequest read(final JsonReader in) throws IOException {
        // The whole value is parsed into memory first, because the checks below need to see all
        // keys before any object is created.
        JsonElement jsonElement = elementAdapter.read(in);
        // A null tree is rejected here only when requiredFields is non-empty.
        if (jsonElement == null) {
            HashSet requiredFields = PrepareReleaseICCIDRequest.requiredFields;
            if (!requiredFields.isEmpty()) {
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredFields.toString(),
                        " in PrepareReleaseICCIDRequest is not found in the empty JSON string"));
            }
        }

        // reject fields that the model does not define
        Iterator entries = JsonEntries.iterator(jsonElement);
        // Keys are compared to allowedFields exactly. A misspelt or differently-cased key fails the
        // whole request.
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (!PrepareReleaseICCIDRequest.allowedFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `PrepareReleaseICCIDRequest` properties. JSON: %s",
                        entry.getKey(), jsonElement.toString()));
            }
        }

        // Presence is tested by get returning null, so a key given with a JSON null value counts
        // as present here. Unknown keys are checked first, so input with both a stray key and a
        // missing one reports the stray key.
        for (String requiredField : (HashSet<String>) PrepareReleaseICCIDRequest.requiredFields) {
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: "
                        + jsonElement.toString());
            }
        }

        // Each scalar check below lets an absent key or a JSON null through and rejects only
        // arrays and objects. Numbers and booleans are primitives and pass, so {"customerId": 42}
        // is accepted while {"customerId": {"id": 42}} throws.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull()
                && !jsonObj.get("primaryImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `",
                    jsonObj.get("primaryImsi").toString(), "`"));
        }
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull()
                && !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `",
                    jsonObj.get("primaryMsisdn").toString(), "`"));
        }
        if (jsonObj.get("customerId") != null && !jsonObj.get("customerId").isJsonNull()
                && !jsonObj.get("customerId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("customerId").toString(), "`"));
        }
        if (jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull()
                && !jsonObj.get("channel").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `channel` to be a primitive type in the JSON string but got `",
                    jsonObj.get("channel").toString(), "`"));
        }
        // the channel must match one of the known values
        if (jsonObj.get("channel") != null && !jsonObj.get("channel").isJsonNull()) {
            // Reached only for a primitive, since the check above already threw for arrays and
            // objects. getAsString turns a number such as 5 into the text 5 before it is compared.
            String channel = jsonObj.get("channel").getAsString();
            boolean known = false;
            // Linear search over the constants that compares value strings exactly, case included;
            // the break stops at the first match.
            for (PrepareReleaseICCIDRequest.Channel2 value : PrepareReleaseICCIDRequest.Channel2.values()) {
                if (value.value.equals(channel)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", channel, "'"));
            }
        }
        if (jsonObj.get("organizationId") != null && !jsonObj.get("organizationId").isJsonNull()
                && !jsonObj.get("organizationId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `organizationId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("organizationId").toString(), "`"));
        }
        if (jsonObj.get("transactionId") != null && !jsonObj.get("transactionId").isJsonNull()
                && !jsonObj.get("transactionId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `transactionId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("transactionId").toString(), "`"));
        }
        if (jsonObj.get("timeStamp") != null && !jsonObj.get("timeStamp").isJsonNull()
                && !jsonObj.get("timeStamp").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `timeStamp` to be a primitive type in the JSON string but got `",
                    jsonObj.get("timeStamp").toString(), "`"));
        }
        if (jsonObj.get("correlationId") != null && !jsonObj.get("correlationId").isJsonNull()
                && !jsonObj.get("correlationId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `correlationId` to be a primitive type in the JSON string but got `",
                    jsonObj.get("correlationId").toString(), "`"));
        }
        // A JSON null or a scalar for actionList fails here, and the message includes its text,
        // for example null or "x".
        if (!jsonObj.get("actionList").isJsonArray()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `actionList` to be an array in the JSON string but got `",
                    jsonObj.get("actionList").toString(), "`"));
        }
        JsonArray actionList = jsonObj.getAsJsonArray("actionList");
        // Elements are checked in index order, and the first one for which ActionRequest.validate
        // throws ends the read. An empty array passes with no calls.
        for (int i = 0; i < actionList.size(); i++) {
            ActionRequest.validate(actionList.get(i));
        }
        // Binds from the tree already checked, so the input is parsed only once.
        return delegateAdapter.fromJsonTree(jsonElement);
    }
}
