/*
 * Gson factory that supplies a ValidateOTPRequestTypeAdapter for ValidateOTPRequest and its
 * subtypes, and returns null for all other types.
 */
package api.action;

import app.core.ValidateOTPRequest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Type adapter factory for {@link ValidateOTPRequest}
 */
public final class ValidateOTPRequestAdapterFactory implements TypeAdapterFactory {

    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        final Class<T> rawType = (Class<T>)type.getRawType();
        if(!ValidateOTPRequest.class.isAssignableFrom(rawType)) {
            // Returning null declines the type, so Gson asks the next factory.
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the wrapper gets the reflective adapter
        // instead of itself; it is requested for ValidateOTPRequest, not for rawType.
        final TypeAdapter<ValidateOTPRequest> delegate = (TypeAdapter<ValidateOTPRequest>)gson.getDelegateAdapter(this, TypeToken.get(ValidateOTPRequest.class));
        // nullSafe answers null values and JSON null tokens itself, so the wrapped adapter
        // receives only non-null input.
        return (TypeAdapter<T>)new ValidateOTPRequestTypeAdapter(delegate, elementAdapter).nullSafe();
    }

}
