/*
 * Reads an ActionRequest in two steps: the JSON value is parsed into a tree,
 * ActionRequest.validate is run on that tree, and only then does the delegate adapter bind it.
 * Writing goes the other way, from the delegate to a tree and then out through the element
 * adapter. Both adapters come from ActionRequestAdapterFactory.
 */
package api.action;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Validates the JSON tree of an ActionRequest before handing it to the delegate adapter.
 */
public final class ActionRequestAdapter
        extends TypeAdapter<ActionRequest> {

    public final TypeAdapter<ActionRequest> delegateAdapter;
    public final TypeAdapter<JsonElement> elementAdapter;

    public ActionRequestAdapter(TypeAdapter<ActionRequest> delegateAdapter,
                                TypeAdapter<JsonElement> elementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, ActionRequest value) throws IOException {
        JsonElement tree =
                delegateAdapter.toJsonTree(value).getAsJsonObject();
        elementAdapter.write(out, tree);
    }

    @Override
    public ActionRequest read(final JsonReader in)
            throws IOException {
        JsonElement tree = elementAdapter.read(in);
        // Validation runs on the parsed tree before any object exists, so the delegate binds only
        // input that got past ActionRequest.validate.
        ActionRequest.validate(tree);
        return delegateAdapter.fromJsonTree(tree);
    }
}
