/*
 * Hooks JsonTreeAdapter into Gson for PrepareReleaseICCIDActionResponse and its subtypes, and
 * returns null for every other type so Gson tries its remaining factories. The returned adapter is
 * wrapped with nullSafe, so JSON null reads as null and a null value writes null without reaching
 * the validation.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Supplies a validating {@link JsonTreeAdapter} for PrepareReleaseICCIDActionResponse.
 */
public final class JsonTreeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!PrepareReleaseICCIDActionResponse.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        final TypeAdapter<JsonElement> readAdapter =
            (TypeAdapter<JsonElement>) gson.getAdapter(JsonElement.class);
        // getDelegateAdapter starts after this factory in Gson's chain, so the delegate cannot be
        // this adapter again.
        final TypeAdapter<PrepareReleaseICCIDActionResponse> delegateAdapter =
            gson.getDelegateAdapter(this, (TypeToken<PrepareReleaseICCIDActionResponse>) TypeToken
                        .get(PrepareReleaseICCIDActionResponse.class));

        return (TypeAdapter<T>) new
            JsonTreeAdapter(delegateAdapter, readAdapter).nullSafe();
    }
}
