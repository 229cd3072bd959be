/*
 * Supplies a CommonResponseTypeAdapter for CommonResponse and its subtypes; for any other type it
 * returns null, so Gson moves on to the next factory.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for {@link CommonResponse}
 */
public final class CommonResponseAdapterFactory implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final Class<T> rawType = (Class<T>)type.getRawType();
        if(!CommonResponse.class.isAssignableFrom(rawType)) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, whereas gson.getAdapter would return this same
        // wrapper. The delegate is fetched for CommonResponse itself, not for rawType.
        final TypeAdapter<CommonResponse> delegate = (TypeAdapter<CommonResponse>)gson.getDelegateAdapter(this, TypeToken.get(CommonResponse.class));
        // nullSafe writes JSON null for a null value and reads a JSON null token as null without
        // calling the wrapped adapter.
        return (TypeAdapter<T>)new CommonResponseTypeAdapter(delegate, elementAdapter).nullSafe();
    }

}
