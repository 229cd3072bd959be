/*
 * Reads ActionRequestProvisioningDetails by parsing the input into a JsonElement tree, checking it
 * with ActionRequestProvisioningDetails.validateJsonObject, and binding it through the delegate.
 * Writing converts the value to a tree with the delegate and writes the tree.
 */
package api.action;

import app.core.ActionRequestProvisioningDetails;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ValidatedJsonAdapter extends TypeAdapter<ActionRequestProvisioningDetails> {
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<ActionRequestProvisioningDetails> delegateAdapter;

    public ValidatedJsonAdapter(TypeAdapter<ActionRequestProvisioningDetails> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, ActionRequestProvisioningDetails value) throws IOException {
        // getAsJsonObject requires the delegate's tree to be a JSON object, and throws otherwise.
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public ActionRequestProvisioningDetails read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // This check goes through validateJsonObject, while the sibling adapters call
        // validateJsonElement. It runs before binding, so input that fails it produces no object.
        ActionRequestProvisioningDetails.validateJsonObject(jsonElement);
        return (ActionRequestProvisioningDetails) this.delegateAdapter.fromJsonTree(jsonElement);
    }
}
