/*
 * Supplies Gson with a LoginRequestAdapter for LoginRequest and its subclasses, and declines every
 * other type by returning null so Gson moves on to other factories.
 */
package app.login.adapter;

import app.core.LoginRequest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class LoginRequestAdapterFactory implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class<?> rawType = type.getRawType();
      if (!LoginRequest.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
         // Passing this factory to getDelegateAdapter skips it in the lookup, giving the next
         // adapter in line and avoiding recursion back into this factory.
         TypeAdapter<LoginRequest> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequest.class));
         return (new LoginRequestAdapter(thisAdapter, elementAdapter)).nullSafe();
      }
   }
}
