/*
 * Gson factory that supplies a GenerateOTPRequestTypeAdapter for GenerateOTPRequest and its
 * subtypes and returns null for every other type.
 */
package api.action;

import app.core.GenerateOTPRequest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for {@link GenerateOTPRequest}
 */
public final class GenerateOTPRequestAdapterFactory implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<T> rawType = (Class<T>)type.getRawType();
        if(!GenerateOTPRequest.class.isAssignableFrom(rawType)) {
            // Null means "not handled here", so Gson tries the next factory for this type.
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // The delegate comes from getDelegateAdapter so that it skips this factory and does not
        // wrap itself; it is looked up for GenerateOTPRequest, not for rawType.
        final TypeAdapter<GenerateOTPRequest> delegate = (TypeAdapter<GenerateOTPRequest>)gson.getDelegateAdapter(this, TypeToken.get(GenerateOTPRequest.class));
        // nullSafe handles JSON null and null values itself, so the wrapped adapter only ever sees
        // real objects.
        return (TypeAdapter<T>)new GenerateOTPRequestTypeAdapter(delegate, elementAdapter).nullSafe();
    }

}
