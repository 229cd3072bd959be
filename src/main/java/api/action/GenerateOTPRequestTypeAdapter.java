/*
 * Validates the JSON tree of a GenerateOTPRequest before handing it to the reflective delegate,
 * and writes by building a tree with the delegate and printing it with the JsonElement adapter.
 * read loads the whole input first, then rejects keys outside definedFields. Next it lets
 * OTPPhoneNumber, requestId and email each be absent, JSON null or a primitive; an object or array
 * in any of them throws. Unlike the response adapters, no presence loop over requiredFields runs
 * once the element is non-null.
 */
package api.action;

import app.core.GenerateOTPRequest;
import app.core.JsonEntries;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Type adapter for {@link GenerateOTPRequest}
 */
public final class GenerateOTPRequestTypeAdapter extends TypeAdapter {

    /**
     * Reflective adapter that binds the checked tree and serializes the object into a tree on
     * write.
     */
    public final TypeAdapter delegateAdapter;
    /**
     * Gson's JsonElement adapter; it reads the input into a tree for inspection and prints trees
     * on write.
     */
    public final TypeAdapter jsonElementAdapter;

    public GenerateOTPRequestTypeAdapter(final TypeAdapter delegateAdapter, final TypeAdapter jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override public final void write(final JsonWriter out, final Object value) throws IOException {
        // getAsJsonObject expects the delegate to produce a JSON object; anything else throws
        // IllegalStateException.
        JsonObject jsonObject = delegateAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, jsonObject);
    }

    @Override public final Object read(final JsonReader in) throws IOException {
        JsonElement jsonElement = (JsonElement)jsonElementAdapter.read(in);

        // A null element with a non-empty requiredFields set is an error; with an empty set the
        // read continues.
        if(jsonElement == null) {
            final HashSet requiredFields = GenerateOTPRequest.requiredFields;
            if(!requiredFields.isEmpty()) {
                throw new IllegalArgumentException(MessageJoiner.concat("The required field(s) ", requiredFields.toString(),
                        " in GenerateOTPRequest is not found in the empty JSON string"));
            }
        }
        // reject properties the model does not define
        final Iterator iterator = JsonEntries.iterator(jsonElement);
        while(iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // For example, a body containing "otp" instead of "OTPPhoneNumber" fails here, because
            // the keys are matched exactly and case matters.
            if(!GenerateOTPRequest.definedFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `GenerateOTPRequest` properties. JSON: %s",
                        entry.getKey(), jsonElement.toString()));
            }
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Each guard passes an absent key (get returns null), an explicit JSON null, and any
        // string, number or boolean; for example "email": {"a":1} throws, while "email": 5 passes
        // here.
        if(jsonObject.get("OTPPhoneNumber") != null && !jsonObject.get("OTPPhoneNumber").isJsonNull()
                && !jsonObject.get("OTPPhoneNumber").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `OTPPhoneNumber` to be a primitive type in the JSON string but got `",
                    jsonObject.get("OTPPhoneNumber").toString(), "`"));
        }
        if(jsonObject.get("requestId") != null && !jsonObject.get("requestId").isJsonNull()
                && !jsonObject.get("requestId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `requestId` to be a primitive type in the JSON string but got `",
                    jsonObject.get("requestId").toString(), "`"));
        }
        if(jsonObject.get("email") != null && !jsonObject.get("email").isJsonNull()
                && !jsonObject.get("email").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `email` to be a primitive type in the JSON string but got `",
                    jsonObject.get("email").toString(), "`"));
        }
        // Binding runs only after every check has passed, and it uses the same tree.
        return (GenerateOTPRequest)this.delegateAdapter.fromJsonTree(jsonElement);
    }

}
