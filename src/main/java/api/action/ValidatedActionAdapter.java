/*
 * Adapter that validates the raw JSON tree before binding it to PrepareReleaseICCIDActionResponse.
 * It reads the tree with jsonElementAdapter, checks it, and passes it to delegateAdapter; writing
 * turns the object into a tree with the delegate and writes that tree out.
 */
package api.action;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Validates the raw tree with PrepareReleaseICCIDActionResponse.validateJsonElement, then binds it with the delegate. Bad input
 * throws before any PrepareReleaseICCIDActionResponse is created.
 */
public final class ValidatedActionAdapter extends TypeAdapter<PrepareReleaseICCIDActionResponse> {
    /**
     * Converts between the stream and a JsonElement tree in both directions.
     */
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    /**
     * Does the actual field binding. It comes from the factory through getDelegateAdapter.
     */
    public final TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter;

    public ValidatedActionAdapter(TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, PrepareReleaseICCIDActionResponse value) throws IOException {
        // The delegate's output must be a JSON object, otherwise getAsJsonObject throws.
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public PrepareReleaseICCIDActionResponse read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // Validation runs on the complete tree, so any failure surfaces as an exception from this
        // read call.
        PrepareReleaseICCIDActionResponse.validateJsonElement(jsonElement);
        return (PrepareReleaseICCIDActionResponse) this.delegateAdapter.fromJsonTree(jsonElement);
    }
}
