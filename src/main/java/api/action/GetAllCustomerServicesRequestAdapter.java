/*
 * Checks a GetAllCustomerServicesRequest JSON object, whose model lives in app.core, before the
 * delegate builds it. read buffers the input as a JsonElement tree, rejects any key missing from
 * allowedFields, and then requires customerId, primaryMsisdn and primaryImsi to be primitives
 * whenever they hold a non-null value. Unlike the response adapters, it has no per-key
 * required-field loop after the null check and no callResult check. write passes the delegate's
 * tree to the element adapter. GetAllCustomerServicesRequestAdapterFactory creates this adapter.
 */
package api.action;

import app.core.GetAllCustomerServicesRequest;
import app.core.JsonEntries;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class GetAllCustomerServicesRequestAdapter extends TypeAdapter<GetAllCustomerServicesRequest> {

    /**
     * Builds the request from the checked tree and turns a request into a tree for write.
     */
    public final TypeAdapter<GetAllCustomerServicesRequest> delegate;
    /**
     * Reads the whole input as one JSON tree, so the checks below can see every key before the
     * model is built.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public GetAllCustomerServicesRequestAdapter(final TypeAdapter<GetAllCustomerServicesRequest> delegate, final TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public GetAllCustomerServicesRequest read(JsonReader in) throws java.io.IOException {
        JsonElement jsonElement = elementAdapter.read(in);
        // This null check uses the lowercase requiredFields set, the only place required fields
        // are consulted in this adapter.
        if (jsonElement == null) {
            if (!GetAllCustomerServicesRequest.requiredFields.isEmpty()) {
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", GetAllCustomerServicesRequest.requiredFields.toString(), " in GetAllCustomerServicesRequest is not found in the empty JSON string"));
            }
        }

        // reject fields the model does not declare
        Iterator<Map.Entry<String, JsonElement>> entries = JsonEntries.entries(jsonElement);
        // An undeclared key ends the read before any field type is examined; the message includes
        // the full JSON text.
        while (entries.hasNext()) {
            Map.Entry<String, JsonElement> entry = entries.next();
            if (!GetAllCustomerServicesRequest.allowedFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON " +
                        "string is not defined in the `GetAllCustomerServicesRequest` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }

        // Every field check below accepts absence and explicit JSON null and rejects only an
        // object or array.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // For example, "customerId": {"a":1} fails here, while "customerId": 42 passes as a
        // primitive and is left to the delegate to convert.
        if ((jsonObj.get("customerId") != null) && !jsonObj.get("customerId").isJsonNull() &&
                !jsonObj.get("customerId").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type " +
                    "in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
        }

        // primaryMsisdn follows the same rule as customerId and is checked only after customerId
        // has passed.
        if ((jsonObj.get("primaryMsisdn") != null) && !jsonObj.get("primaryMsisdn").isJsonNull() &&
                !jsonObj.get("primaryMsisdn").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type " +
                    "in the JSON string but got `", jsonObj.get("primaryMsisdn").toString(), "`"));
        }

        if ((jsonObj.get("primaryImsi") != null) && !jsonObj.get("primaryImsi").isJsonNull() &&
                !jsonObj.get("primaryImsi").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type " +
                    "in the JSON string but got `", jsonObj.get("primaryImsi").toString(), "`"));
        }

        // Building from the parsed tree avoids a second pass over the reader.
        return delegate.fromJsonTree(jsonElement);
    }

    @Override
    public void write(JsonWriter out, GetAllCustomerServicesRequest value) throws IOException {
        // No checks run on write; the delegate's tree is written as it is.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }
}
