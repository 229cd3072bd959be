/*
 * Plugs ValidatedActionAdapter into Gson for PrepareReleaseICCIDActionResponse, so any Gson built
 * with this factory validates those objects whenever it reads them.
 */
package api.action;


import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ValidatedActionAdapterFactory implements TypeAdapterFactory {
    public ValidatedActionAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Non-PrepareReleaseICCIDActionResponse types get null so Gson keeps searching. Subclasses of PrepareReleaseICCIDActionResponse also
        // match.
        if (!PrepareReleaseICCIDActionResponse.class.isAssignableFrom(type.getRawType())) {
            return null;
        } else {
            // Used to read the raw input into a tree and to write the tree back out.
            final TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory. Without that, the delegate would be this same
            // validating adapter, and it would recurse forever.
            final TypeAdapter<PrepareReleaseICCIDActionResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDActionResponse.class));
            // The nullSafe wrapper maps JSON null and a null value straight through, so validation
            // never sees null.
            return (TypeAdapter<T>) (new ValidatedActionAdapter(thisAdapter, jsonElementTypeAdapter)).nullSafe();
        }
    }
}
