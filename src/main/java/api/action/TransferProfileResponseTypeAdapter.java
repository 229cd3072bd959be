/*
 * Validates the JSON tree of a TransferProfileResponse before binding it with the reflective
 * delegate, and writes by turning the object into a tree and printing that tree. read parses the
 * whole input into a JsonElement first and then checks it in a fixed order. It rejects a null
 * element when fields are required, rejects keys outside allowedFields, and requires every key in
 * requiredFields. Next, callResult must be a primitive whose text matches a CallResult value. Only
 * then are iccid, QRImage, activationCode and the three optional error fields type-checked, after
 * which the delegate binds the tree.
 */
package api.action;

import app.core.MessageBuilder;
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
 * Type adapter for {@link TransferProfileResponse}
 */
public final class TransferProfileResponseTypeAdapter extends TypeAdapter {

    /**
     * Reflective adapter obtained through getDelegateAdapter; it builds the tree on write and
     * binds the validated tree on read.
     */
    public final TypeAdapter delegateAdapter;
    /**
     * Gson's JsonElement adapter, used to read the complete input as a tree and to print trees on
     * write.
     */
    public final TypeAdapter jsonElementAdapter;

    public TransferProfileResponseTypeAdapter(final TypeAdapter delegateAdapter, final TypeAdapter jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override public final void write(final JsonWriter out, final Object value) throws IOException {
        // The delegate must produce a JSON object, or getAsJsonObject throws
        // IllegalStateException.
        final JsonObject jsonObject = delegateAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, jsonObject);
    }

    @Override public final Object read(final JsonReader in) throws IOException {
        final JsonElement jsonElement = (JsonElement)jsonElementAdapter.read(in);

        // A null element is rejected only when requiredFields is non-empty.
        if(jsonElement == null) {
            final HashSet requiredFields = TransferProfileResponse.requiredFields;
            if(!requiredFields.isEmpty())
                throw new IllegalArgumentException(MessageJoiner.concat("The required field(s) ", requiredFields.toString(),
                        " in TransferProfileResponse is not found in the empty JSON string"));
        }
        // reject properties the model does not define
        final Iterator iterator = JsonEntries.iterator(jsonElement);
        while(iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // Keys are compared exactly against allowedFields; a single unlisted key, such as
            // "qrImage" instead of "QRImage", fails the whole read and prints the full JSON.
            if(!TransferProfileResponse.allowedFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `TransferProfileResponse` properties. JSON: %s",
                        entry.getKey(), jsonElement.toString()));
        }
        // This tests presence only, so a key set to JSON null passes here, because get returns
        // JsonNull rather than null.
        for(final String field : (HashSet<String>)TransferProfileResponse.requiredFields) {
            if(jsonElement.getAsJsonObject().get(field) == null)
                throw new IllegalArgumentException("The required field `" + field + "` is not found in the JSON string: "
                        + jsonElement.toString());
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        // A number or boolean also counts as a primitive; getAsString then yields its text, so 1
        // becomes "1".
        if(!jsonObject.get("callResult").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `",
                    jsonObject.get("callResult").toString(), "`"));
        final String callResult = jsonObject.get("callResult").getAsString();
        // callResult must name a known value before the other fields are checked
        for(final TransferProfileResponse.CallResult result : TransferProfileResponse.CallResult.values()) {
            if(result.value.equals(callResult)) {
                // iccid, QRImage and activationCode are checked without a null guard, unlike the
                // three fields below, which may be absent, JSON null or a primitive.
                if(!jsonObject.get("iccid").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `iccid` to be a primitive type in the JSON string but got `",
                            jsonObject.get("iccid").toString(), "`"));
                if(!jsonObject.get("QRImage").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `QRImage` to be a primitive type in the JSON string but got `",
                            jsonObject.get("QRImage").toString(), "`"));
                if(!jsonObject.get("activationCode").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `activationCode` to be a primitive type in the JSON string but got `",
                            jsonObject.get("activationCode").toString(), "`"));
                // For example, "errorCode": 42 or "errorCode": null passes, while "errorCode":
                // [42] throws.
                if(jsonObject.get("errorCode") != null && !jsonObject.get("errorCode").isJsonNull()
                        && !jsonObject.get("errorCode").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `errorCode` to be a primitive type in the JSON string but got `",
                            jsonObject.get("errorCode").toString(), "`"));
                if(jsonObject.get("errorDescription") != null && !jsonObject.get("errorDescription").isJsonNull()
                        && !jsonObject.get("errorDescription").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `errorDescription` to be a primitive type in the JSON string but got `",
                            jsonObject.get("errorDescription").toString(), "`"));
                if(jsonObject.get("carrierSpecific") != null && !jsonObject.get("carrierSpecific").isJsonNull()
                        && !jsonObject.get("carrierSpecific").isJsonPrimitive())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `",
                            jsonObject.get("carrierSpecific").toString(), "`"));
                // Binding happens only after every check has passed, on the tree already read.
                return (TransferProfileResponse)delegateAdapter.fromJsonTree(jsonElement);
            }
        }
        // Reached only when callResult equals no CallResult value; the message quotes the rejected
        // text.
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", callResult, "'"));
    }

}
