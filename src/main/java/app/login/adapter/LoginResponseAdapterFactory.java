/*
 * Registers a LoginResponseAdapter with Gson for LoginResponse and its subclasses; for any other
 * type it returns null so Gson keeps searching.
 */
package app.login.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class LoginResponseAdapterFactory implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class<?> rawType = type.getRawType();
      if (!LoginResponse.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
         // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
         // otherwise pick, not another LoginResponseAdapter.
         TypeAdapter<LoginResponse> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginResponse.class));
         return (new LoginResponseAdapter(thisAdapter, elementAdapter)).nullSafe();
      }
   }
}
