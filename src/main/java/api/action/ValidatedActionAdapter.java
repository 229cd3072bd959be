package api.action;

import app.core.ActionItem;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Validates the raw tree with ActionItem.validate, then binds it with the delegate. Bad input
 * throws before any ActionItem is created.
 */
public final class ValidatedActionAdapter extends TypeAdapter<ActionItem> {
    public final TypeAdapter<JsonElement> jsonElementAdapter;
    public final TypeAdapter<ActionItem> delegateAdapter;

    public ValidatedActionAdapter(TypeAdapter<ActionItem> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
        this.delegateAdapter = delegateAdapter;
        this.jsonElementAdapter = jsonElementAdapter;
    }

    @Override
    public void write(JsonWriter out, ActionItem value) throws IOException {
        JsonObject obj = this.delegateAdapter.toJsonTree(value).getAsJsonObject();
        this.jsonElementAdapter.write(out, obj);
    }

    @Override
    public ActionItem read(JsonReader in) throws IOException {
        JsonElement jsonElement = this.jsonElementAdapter.read(in);
        // Must come before fromJsonTree. The stream is consumed once and the tree serves both
        // steps.
        ActionItem.validate(jsonElement);
        return (ActionItem) this.delegateAdapter.fromJsonTree(jsonElement);
    }
}
