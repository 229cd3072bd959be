/*
 * Registers TransferProfileResponseTypeAdapter for TransferProfileResponse and its subtypes; any
 * other type gets null, so Gson keeps searching.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for {@link TransferProfileResponse}
 */
public final class TransferProfileResponseAdapterFactory implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<T> rawType = (Class<T>) type.getRawType();
        if (!TransferProfileResponse.class.isAssignableFrom(rawType)) {
            // Null lets Gson fall through to the factories registered after this one.
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter returns the next adapter for TransferProfileResponse after this
        // factory, which avoids endless self-wrapping; it is fetched for the base class, not for
        // rawType.
        final TypeAdapter<TransferProfileResponse> delegate = (TypeAdapter<TransferProfileResponse>) gson.getDelegateAdapter(this, TypeToken.get(TransferProfileResponse.class));
        // nullSafe maps null values and JSON null tokens directly, before the validating adapter
        // is reached.
        return (TypeAdapter<T>) new TransferProfileResponseTypeAdapter(delegate, elementAdapter).nullSafe();
    }

}
