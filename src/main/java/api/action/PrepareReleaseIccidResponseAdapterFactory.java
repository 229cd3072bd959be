/*
 * Supplies PrepareReleaseIccidResponseAdapter to Gson for PrepareReleaseICCIDResponse and its
 * subclasses, and returns null for all other types.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PrepareReleaseIccidResponseAdapterFactory implements TypeAdapterFactory {
    public PrepareReleaseIccidResponseAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // factory.
        if (!PrepareReleaseICCIDResponse.class.isAssignableFrom(type.getRawType())) {
            return null;
        } else {
            final TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so the delegate does plain binding and does
            // not call back into the validating adapter forever.
            final TypeAdapter<PrepareReleaseICCIDResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(PrepareReleaseICCIDResponse.class));
            // nullSafe writes JSON null for a null value and returns null for a JSON null, without
            // running validation.
            return (TypeAdapter<T>) (new PrepareReleaseIccidResponseAdapter(thisAdapter, jsonElementTypeAdapter)).nullSafe();
        }
    }
}
