/*
 * Gives Gson the validating PrepareReleaseIccidRequestAdapter whenever PrepareReleaseICCIDRequest
 * or a subtype is requested, and null otherwise. The delegate comes from getDelegateAdapter, which
 * skips this factory so binding does not loop back into validation. nullSafe lets JSON null read
 * as null without running the checks.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class PrepareReleaseIccidRequestAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!PrepareReleaseICCIDRequest.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        final TypeAdapter<JsonElement> readAdapter = (TypeAdapter<JsonElement>) gson.getAdapter(JsonElement.class);
        final TypeAdapter<PrepareReleaseICCIDRequest> delegateAdapter =
            gson.getDelegateAdapter(this, (TypeToken<PrepareReleaseICCIDRequest>) TypeToken.get(PrepareReleaseICCIDRequest.class));
        return (TypeAdapter<T>) new PrepareReleaseIccidRequestAdapter(delegateAdapter, readAdapter).nullSafe();
    }
}
