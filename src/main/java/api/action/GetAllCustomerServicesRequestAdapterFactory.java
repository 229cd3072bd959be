/*
 * Gives Gson the checking adapter for GetAllCustomerServicesRequest and any subtype, returning
 * null for other types so Gson looks further.
 */
package api.action;

import app.core.GetAllCustomerServicesRequest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetAllCustomerServicesRequestAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<T> rawType = (Class<T>) typeToken.getRawType();
        if (!GetAllCustomerServicesRequest.class.isAssignableFrom(rawType)) {
            return null;
        }

        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter returns the adapter Gson would use if this factory were absent, which
        // keeps the wrapper from calling itself.
        final TypeAdapter<GetAllCustomerServicesRequest> delegate = gson.getDelegateAdapter(this, TypeToken.get(GetAllCustomerServicesRequest.class));
        // With nullSafe, JSON null reads as a null request and a null request writes as JSON null,
        // bypassing the checks.
        return (TypeAdapter<T>) new GetAllCustomerServicesRequestAdapter(delegate, elementAdapter).nullSafe();
    }
}
