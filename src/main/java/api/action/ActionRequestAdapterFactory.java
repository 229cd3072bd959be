/*
 * Registers the validating ActionRequestAdapter with Gson. For any requested type assignable to
 * ActionRequest, it builds the adapter from Gson's JsonElement adapter and the next adapter in
 * Gson's chain. For every other type it returns null, so Gson keeps looking.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies a validating {@link ActionRequestAdapter} for ActionRequest.
 */
public final class ActionRequestAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!ActionRequest.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        final TypeAdapter<JsonElement> readAdapter =
            (TypeAdapter<JsonElement>) gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the delegate is Gson's own adapter and reading
        // does not call back into this validation.
        final TypeAdapter<ActionRequest> delegateAdapter =
            gson.getDelegateAdapter(this, (TypeToken<ActionRequest>) TypeToken
                        .get(ActionRequest.class));

        return (TypeAdapter<T>) new
            ActionRequestAdapter(delegateAdapter, readAdapter).nullSafe();
    }
}
