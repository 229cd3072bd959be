/*
 * Checks a GetAllCustomerServicesResponse JSON object before the delegate builds it. read buffers
 * the input as a JsonElement tree and applies these checks in order: no keys outside VALID_FIELDS,
 * every REQUIRED_FIELDS key present, callResult a primitive equal to a CallResult value,
 * customerId a primitive, serviceList an array whose elements each pass
 * ServiceListObject.validateJsonElement, and errorCode, errorMessage and carrierSpecific
 * primitives when present. write hands the delegate's tree to the element adapter.
 * GetAllCustomerServicesResponseAdapterFactory creates it.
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
import java.util.Iterator;
import java.util.Map;

public final class GetAllCustomerServicesResponseAdapter extends TypeAdapter<GetAllCustomerServicesResponse> {

    /**
     * Turns the checked tree into the response, and a response into a tree on write.
     */
    public final TypeAdapter<GetAllCustomerServicesResponse> delegate;
    /**
     * Reads the input as a JSON tree so that nested serviceList entries can be checked before the
     * model is built.
     */
    public final TypeAdapter<JsonElement> elementAdapter;

    public GetAllCustomerServicesResponseAdapter(final TypeAdapter<GetAllCustomerServicesResponse> delegate, final TypeAdapter<JsonElement> elementAdapter) {
        this.delegate = delegate;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public GetAllCustomerServicesResponse read(JsonReader in) throws java.io.IOException {
        JsonElement jsonElement = elementAdapter.read(in);
        // A null element raises an exception only when REQUIRED_FIELDS is non-empty; the message
        // lists the whole set.
        if (jsonElement == null) {
            if (!GetAllCustomerServicesResponse.REQUIRED_FIELDS.isEmpty()) {
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", GetAllCustomerServicesResponse.REQUIRED_FIELDS.toString(), " in GetAllCustomerServicesResponse is not found in the empty JSON string"));
            }
        }

        // reject fields the model does not declare
        Iterator<Map.Entry<String, JsonElement>> entries = JsonEntries.entries(jsonElement);
        // Rejects the first key not in VALID_FIELDS, in the object's own key order.
        while (entries.hasNext()) {
            Map.Entry<String, JsonElement> entry = entries.next();
            if (!GetAllCustomerServicesResponse.VALID_FIELDS.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON " +
                        "string is not defined in the `GetAllCustomerServicesResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }

        // Only key presence counts here; a required key set to JSON null passes and meets the type
        // checks further down.
        for (String requiredField : GetAllCustomerServicesResponse.REQUIRED_FIELDS) {
            if (jsonElement.getAsJsonObject().get(requiredField) == null) {
                throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
            }
        }

        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // callResult has no null allowance; it must be a string, number or boolean.
        if (!jsonObj.get("callResult").isJsonPrimitive()) {
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `callResult` to be a primitive type " +
                    "in the JSON string but got `", jsonObj.get("callResult").toString(), "`"));
        }

        String callResultValue = jsonObj.get("callResult").getAsString();
        // Validation continues only inside the branch for the first constant whose value equals
        // callResult; a value matching no constant skips to the exception after the loop.
        for (GetAllCustomerServicesResponse.CallResult ignoredVar : GetAllCustomerServicesResponse.CallResult.values()) {
            if (ignoredVar.value.equals(callResultValue)) {
                // customerId is checked without the absence and null guards used for the optional
                // fields, so an explicit JSON null is rejected here.
                if (!jsonObj.get("customerId").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `customerId` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("customerId").toString(), "`"));
                }

                // serviceList must be a JSON array; an object or a single value fails before any
                // element is looked at.
                if (!jsonObj.get("serviceList").isJsonArray()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `serviceList` to be an array " +
                            "in the JSON string but got `", jsonObj.get("serviceList").toString(), "`"));
                }
                JsonArray jsonArrayserviceList = jsonObj.getAsJsonArray("serviceList");
                // Elements are checked in index order, so the first bad entry stops the read; an
                // empty array makes no calls and passes.
                for (int i = 0; i < jsonArrayserviceList.size(); i++) {
                    ServiceListObject.validateJsonElement(jsonArrayserviceList.get(i));
                }
                // errorCode, errorMessage and carrierSpecific are optional: each is rejected only
                // when it is present, not JSON null, and an object or array.
                if ((jsonObj.get("errorCode") != null) && !jsonObj.get("errorCode").isJsonNull() &&
                        !jsonObj.get("errorCode").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorCode` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("errorCode").toString(), "`"));
                }

                if ((jsonObj.get("errorMessage") != null) && !jsonObj.get("errorMessage").isJsonNull() &&
                        !jsonObj.get("errorMessage").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorMessage` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("errorMessage").toString(), "`"));
                }

                if ((jsonObj.get("carrierSpecific") != null) && !jsonObj.get("carrierSpecific").isJsonNull() &&
                        !jsonObj.get("carrierSpecific").isJsonPrimitive()) {
                    throw new IllegalArgumentException(MessageJoiner.join("Expected the field `carrierSpecific` to be a primitive type " +
                            "in the JSON string but got `", jsonObj.get("carrierSpecific").toString(), "`"));
                }

                // The delegate maps the whole checked tree, including the serviceList elements
                // that were validated above.
                return delegate.fromJsonTree(jsonElement);
            }
        }

        // Reached only when callResult equals no CallResult value; the message quotes it.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", callResultValue, "'"));
    }

    @Override
    public void write(JsonWriter out, GetAllCustomerServicesResponse value) throws IOException {
        // write runs no checks, so serviceList entries are not passed to ServiceListObject on
        // output.
        JsonObject obj = delegate.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, obj);
    }
}
