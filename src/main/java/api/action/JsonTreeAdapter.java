/*
 * Reads a PrepareReleaseICCIDActionResponse in two passes. The JSON value is parsed into a tree,
 * PrepareReleaseICCIDActionResponse.validateJsonElement checks it, and the delegate then builds
 * the object from that same tree without reparsing. Writing converts the object to a tree with the
 * delegate and streams it with the element adapter.
 */
package api.action;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Validates the JSON tree of a PrepareReleaseICCIDActionResponse before handing it
 * to the delegate adapter.
 */
public final class JsonTreeAdapter
        extends TypeAdapter<PrepareReleaseICCIDActionResponse> {

    public final TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public JsonTreeAdapter(TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter,
                           TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, PrepareReleaseICCIDActionResponse value) throws IOException {
        // getAsJsonObject throws IllegalStateException if the delegate yields anything other than
        // a JSON object.
        JsonElement tree =
                delegateAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, tree);
    }

    @Override
    public PrepareReleaseICCIDActionResponse read(final JsonReader in)
            throws IOException {
        JsonElement tree = elementAdapter.read(in);
        PrepareReleaseICCIDActionResponse.validateJsonElement(tree);
        return delegateAdapter.fromJsonTree(tree);
    }
}
