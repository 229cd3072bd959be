/*
 * Checks a ValidateOtpResponse JSON object before the delegate builds it. read buffers the input
 * as a JsonElement tree, then checks in order: no key outside allowedFields, every requiredFields
 * key present, callResult a primitive equal to one CallResult value, and Error and carrierSpecific
 * primitives when present. write converts the model to a tree with the delegate and writes it
 * through the element adapter without checks. ValidateOtpResponseAdapterFactory creates this
 * adapter.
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
import java.util.Iterator;
import java.util.Map;

public final class ValidateOtpResponseAdapter extends TypeAdapter<ValidateOtpResponse> {

    /**
     * Builds the model from the checked tree on read and produces the tree on write.
     */
    public final TypeAdapter<ValidateOtpResponse> delegate;
    /**
     * Parses the input as one JSON tree, so every check can see the full object before anything is
     * built.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public ValidateOtpResponseAdapter(final TypeAdapter<ValidateOtpResponse> delegate, final TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public ValidateOtpResponse read(JsonReader in) throws java.io.IOException {
        JsonElement jsonElement = elementAdapter.read(in);
        // Null input fails here only when requiredFields is non-empty.
        if (jsonElement == null) {
            if (!ValidateOtpResponse.requiredFields.isEmpty()) {
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", ValidateOtpResponse.requiredFields.toString(), " in ValidateOTPResponse is not found in the empty JSON string"));
            }
        }

        // reject fields the model does not declare
        Iterator<Map.Entry<String, JsonElement>> entries = JsonEntries.entries(jsonElement);
        // The first key missing from allowedFields ends the read, before any required or type
        // check runs.
        while (entries.hasNext()) {
            Map.Entry<String, JsonElement> entry = entries.next();
            if (!ValidateOtpResponse.allowedFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON " +
                        "string is not defined in the `ValidateOTPResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }

        // Each required key must exist; a key set to explicit JSON null still passes this loop.
        for (String requiredField : ValidateOtpResponse.requiredFields) {
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
            }
        }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // A callResult that is an object or array is rejected, so getAsString below always reads a
        // plain value.
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `callResult` to be a primitive type " +
                    "in the JSON string but got `", jsonObj.get("callResult").toString(), "`"));
        }

        String callResultValue = jsonObj.get("callResult").getAsString();
        // The loop only tests membership: the first constant whose value equals callResult runs
        // the remaining checks, and a value matching none falls through to the exception after the
        // loop.
        for (ValidateOtpResponse.CallResult ignoredVar : ValidateOtpResponse.CallResult.values()) {
            if (ignoredVar.value.equals(callResultValue)) {
                // Error is optional: absent or JSON null passes, and only an object or array
                // fails; carrierSpecific below follows the same rule.
                if ((jsonObj.get("Error") != null) && !jsonObj.get("Error").isJsonNull() &&
                        !jsonObj.get("Error").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `Error` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("Error").toString(), "`"));
                }
                if ((jsonObj.get("carrierSpecific") != null) && !jsonObj.get("carrierSpecific").isJsonNull() &&
                        !jsonObj.get("carrierSpecific").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `carrierSpecific` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("carrierSpecific").toString(), "`"));
                }
                // The delegate maps the tree that was already parsed, so the reader is not
                // consumed twice.
                return delegate.fromJsonTree(jsonElement);
            }
        }

        // Reached only when callResult equals no CallResult value, for example a value with
        // different casing.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", callResultValue, "'"));
    }

    @Override
    public void write(JsonWriter out, ValidateOtpResponse value) throws IOException {
        // The model's tree is written unchanged and without checks.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }
}
