/*
 * Gives Gson the validating GetProfileStatusRequestAdapter for GetProfileStatusRequest and its
 * subtypes. For every other type it returns null, so Gson moves on to its next factory.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GetProfileStatusRequestAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!GetProfileStatusRequest.class.isAssignableFrom(type.getRawType()))
            return null;
        TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // Passing this factory to getDelegateAdapter makes the lookup skip it. The delegate is
        // therefore the next adapter in line rather than this factory's own adapter again.
        TypeAdapter<GetProfileStatusRequest> delegateAdapter = gson.getDelegateAdapter((TypeAdapterFactory)this, TypeToken.get(GetProfileStatusRequest.class));
        return (TypeAdapter)(new GetProfileStatusRequestAdapter(delegateAdapter, elementAdapter)).nullSafe();
    }
}
