/*
 * Gives Gson a ValidatedPayloadAdapter for LoginRequestTargetAPIHeader and its subclasses, and
 * returns null for other types so Gson tries other factories.
 */
package app.login.adapter;

import app.core.LoginRequestTargetAPIHeader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ValidatedPayloadAdapterFactory implements TypeAdapterFactory {
   @Override
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class<?> rawType = type.getRawType();
      if (!LoginRequestTargetAPIHeader.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
         TypeAdapter<LoginRequestTargetAPIHeader> thisAdapter = gson.getDelegateAdapter(this, TypeToken.get(LoginRequestTargetAPIHeader.class));
         // nullSafe wraps the adapter so a null value is written as JSON null and a JSON null
         // token reads as null without reaching read.
         return (new ValidatedPayloadAdapter(thisAdapter, elementAdapter)).nullSafe();
      }
   }
}
