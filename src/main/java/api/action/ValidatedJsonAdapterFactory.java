/*
 * Registers ValidatedJsonAdapter with Gson for ActionRequestProvisioningDetails and its
 * subclasses. For every other type it returns null so that other factories get a chance.
 */
package api.action;

import app.core.ActionRequestProvisioningDetails;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ValidatedJsonAdapterFactory implements TypeAdapterFactory {
    public ValidatedJsonAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // isAssignableFrom also matches subclasses, and they are all bound through the base-type
        // delegate below.
        if (!ActionRequestProvisioningDetails.class.isAssignableFrom(type.getRawType())) {
            return null;
        } else {
            final TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);
            // With this factory skipped, the delegate is whatever adapter Gson would otherwise
            // choose, so validation is not entered twice.
            final TypeAdapter<ActionRequestProvisioningDetails> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(ActionRequestProvisioningDetails.class));
            // nullSafe passes JSON null through as a null value without reaching
            // validateJsonObject.
            return (TypeAdapter<T>) (new ValidatedJsonAdapter(thisAdapter, jsonElementTypeAdapter)).nullSafe();
        }
    }
}
