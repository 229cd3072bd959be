/*
 * Checks the JSON tree of a CommonResponse against the model before binding it with the reflective
 * delegate. read loads the whole input as a JsonElement, rejects keys outside allowedFields, and
 * requires every key in requiredFields. It then accepts only a callResult string that names a
 * CallResult value, and requires actionList to be an array whose items each pass validation. write
 * turns the object into a tree with the delegate and prints that tree with the JsonElement
 * adapter.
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

/**
 * Type adapter for {@link CommonResponse}
 */
public final class CommonResponseTypeAdapter extends TypeAdapter {

    /**
     * Reflective adapter from the factory's getDelegateAdapter call; it builds the tree on write
     * and binds the checked tree on read.
     */
    public final TypeAdapter delegateAdapter;
    /**
     * Gson's JsonElement adapter, which reads the full input into a tree so that keys and types
     * can be inspected before any binding.
     */
    public final TypeAdapter jsonElementAdapter;

    public CommonResponseTypeAdapter(final TypeAdapter delegateAdapter, final TypeAdapter jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override public final void write(final JsonWriter out, final Object value) throws IOException {
        final JsonObject jsonObject = delegateAdapter.toJsonTree(value).getAsJsonObject();
        jsonElementAdapter.write(out, jsonObject);
    }

    @Override public final Object read(final JsonReader in) throws IOException {
        final JsonElement jsonElement = (JsonElement)jsonElementAdapter.read(in);

        // If the element adapter yields null, the read fails whenever the model lists any required
        // field.
        if(jsonElement == null) {
            final HashSet requiredFields = CommonResponse.requiredFields;
            if(!requiredFields.isEmpty())
                throw new IllegalArgumentException(MessageJoiner.concat("The required field(s) ", requiredFields.toString(),
                        " in CommonResponse is not found in the empty JSON string"));
        }
        // reject properties the model does not define
        final Iterator iterator = JsonEntries.iterator(jsonElement);
        while(iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // A key such as "extra" fails here even when every other field is valid; the message
            // names the key and shows the full JSON.
            if(!CommonResponse.allowedFields.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `CommonResponse` properties. JSON: %s",
                        entry.getKey(), jsonElement.toString()));
        }
        // Only presence is tested: a key set to JSON null passes, because get then returns
        // JsonNull rather than null.
        for(final String field : (HashSet<String>)CommonResponse.requiredFields) {
            if(jsonElement.getAsJsonObject().get(field) == null)
                throw new IllegalArgumentException("The required field `" + field + "` is not found in the JSON string: "
                        + jsonElement.toString());
        }
        final JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Numbers and booleans also count as primitives; getAsString then gives their text, so 2
        // becomes "2", which must still equal a CallResult value.
        if(!jsonObject.get("callResult").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `callResult` to be a primitive type in the JSON string but got `",
                    jsonObject.get("callResult").toString(), "`"));
        final String callResult = jsonObject.get("callResult").getAsString();
        // callResult must name a known value before the action list is checked
        for(final CommonResponse.CallResult result : CommonResponse.CallResult.values()) {
            if(result.value.equals(callResult)) {
                // The actionList check runs only inside the branch for a matched callResult, so an
                // unknown callResult is reported first even when actionList is also wrong.
                if(!jsonObject.get("actionList").isJsonArray())
                    throw new IllegalArgumentException(MessageJoiner.concat("Expected the field `actionList` to be an array in the JSON string but got `",
                            jsonObject.get("actionList").toString(), "`"));
                final JsonArray actionList = jsonObject.getAsJsonArray("actionList");
                // Each item is checked by PrepareReleaseICCIDActionResponse.validateJsonElement. An empty array passes.
                for(int i = 0; i < actionList.size(); i++)
                    PrepareReleaseICCIDActionResponse.validateJsonElement(actionList.get(i));
                // Binding uses the tree that was already read, so the input is parsed only once.
                return (CommonResponse)delegateAdapter.fromJsonTree(jsonElement);
            }
        }
        // Reached only when no CallResult value equals callResult.
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", callResult, "'"));
    }

}
