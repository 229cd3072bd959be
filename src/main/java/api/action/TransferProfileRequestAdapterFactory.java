/*
 * Gson factory that serves TransferProfileRequest and its subtypes with a validating
 * TransferProfileRequestTypeAdapter and declines every other type.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TransferProfileRequestAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!TransferProfileRequest.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the inner adapter does plain conversion
        // instead of recursing back here.
        TypeAdapter<TransferProfileRequest> objectAdapter = gson.getDelegateAdapter(this, TypeToken.get(TransferProfileRequest.class));

        // nullSafe makes a JSON null read as null and a null value write as JSON null, without
        // reaching the inner adapter.
        return (TypeAdapter<T>) new TransferProfileRequestTypeAdapter(objectAdapter, jsonElementAdapter).nullSafe();
    }
}
