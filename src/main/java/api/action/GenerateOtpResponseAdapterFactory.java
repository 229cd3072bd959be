/*
 * Hooks GenerateOtpResponseAdapter into Gson for GenerateOtpResponse and its subtypes, and returns
 * null for every other type so Gson tries its remaining factories.
 */
package api.action;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class GenerateOtpResponseAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<T> rawType = (Class<T>) typeToken.getRawType();
        if (!GenerateOtpResponse.class.isAssignableFrom(rawType)) {
            return null;
        }

        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // getDelegateAdapter skips this factory, so the delegate is the next adapter Gson would
        // pick and the wrapper never ends up calling itself.
        final TypeAdapter<GenerateOtpResponse> delegate = gson.getDelegateAdapter(this, TypeToken.get(GenerateOtpResponse.class));
        // nullSafe reads JSON null as null and writes a null model as JSON null without calling
        // the wrapper.
        return (TypeAdapter<T>) new GenerateOtpResponseAdapter(delegate, elementAdapter).nullSafe();
    }
}
