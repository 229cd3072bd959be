/*
 * Registers ValidatedDeviceAdapter with Gson for ServiceListObject and its subclasses, and returns
 * null for all other types.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ValidatedDeviceAdapterFactory implements TypeAdapterFactory {
    public ValidatedDeviceAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null lets Gson ask the next factory for this type.
        if (!ServiceListObject.class.isAssignableFrom(type.getRawType())) {
            return null;
        } else {
            final TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);
            // The delegate is found with this factory skipped, so it binds plainly rather than
            // re-entering validation.
            final TypeAdapter<ServiceListObject> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ServiceListObject.class));
            return (TypeAdapter<T>) (new ValidatedDeviceAdapter(thisAdapter, jsonElementTypeAdapter)).nullSafe();
        }
    }
}
