/*
 * Lets Gson use a CommonRequestTypeAdapter for CommonRequest and any of its subtypes, handing it
 * the reflective delegate and Gson's JsonElement adapter.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for {@link CommonRequest}
 */
public final class CommonRequestAdapterFactory implements TypeAdapterFactory {

    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<T> rawType = (Class<T>)type.getRawType();
        if(!CommonRequest.class.isAssignableFrom(rawType)) {
            // Returning null tells Gson this factory does not handle the type, so the next
            // registered factory is asked.
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the lookup cannot return this wrapper again
        // and recurse.
        final TypeAdapter<CommonRequest> delegate = (TypeAdapter<CommonRequest>)gson.getDelegateAdapter(this, TypeToken.get(CommonRequest.class));
        return (TypeAdapter<T>)new CommonRequestTypeAdapter(delegate, elementAdapter).nullSafe();
    }

}
