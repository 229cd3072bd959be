/*
 * Reads ServiceListObject by parsing the input into a JsonElement tree, checking it with
 * ServiceListObject.validateJsonElement, and binding it through the delegate. Writing asks the
 * delegate for a tree and writes that tree out.
 */
package api.action;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ValidatedDeviceAdapter extends TypeAdapter<ServiceListObject> {
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<ServiceListObject> delegateAdapter;

    public ValidatedDeviceAdapter(TypeAdapter<ServiceListObject> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, ServiceListObject value) throws IOException {
        // Throws if the delegate's tree for the value is not a JSON object.
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public ServiceListObject read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // The tree is checked before any ServiceListObject is created, so input that fails the
        // check yields no object.
        ServiceListObject.validateJsonElement(jsonElement);
        return (ServiceListObject) this.delegateAdapter.fromJsonTree(jsonElement);
    }
}
