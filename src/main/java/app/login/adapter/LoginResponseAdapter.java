/*
 * Validates LoginResponse JSON before binding it, and serializes it through a JSON tree. read
 * parses the input into a tree, checks keys against LoginResponse.allowedFields and
 * requiredFields, requires callResult to be a primitive matching a CallResult value, checks the
 * optional fields, then binds with delegateAdapter. write runs no checks: delegateAdapter builds
 * the tree and elementAdapter emits it. Instances come from LoginResponseAdapterFactory.
 */
package app.login.adapter;

import app.core.JsonEntries;
import app.core.MessageBuilder;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class LoginResponseAdapter extends TypeAdapter {
   /**
    * Gson's next adapter for LoginResponse after this adapter's factory; it does the real field
    * binding.
    */
   public final TypeAdapter delegateAdapter;
   /**
    * Gson's JsonElement adapter, reading input into a tree and writing trees out.
    */
   public final TypeAdapter elementAdapter;

   public LoginResponseAdapter(TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
      this.delegateAdapter = delegateAdapter;
      this.elementAdapter = elementAdapter;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      LoginResponse loginResponse = (LoginResponse)value;
      JsonObject obj = this.delegateAdapter.toJsonTree(loginResponse).getAsJsonObject();
      this.elementAdapter.write(out, obj);
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      JsonElement jsonElement = (JsonElement)this.elementAdapter.read(in);
      // Since requiredFields holds callResult, a null tree throws here.
      if (jsonElement == null) {
         HashSet requiredFields = LoginResponse.requiredFields;
         if (!requiredFields.isEmpty()) {
            throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredFields.toString(),
                  " in LoginResponse is not found in the empty JSON string"));
         }
      }

      // Reject any field that is not part of the model
      Iterator entries = JsonEntries.iterator(jsonElement);
      while (entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         // Key matching is exact, so "CallResult" or any extra key fails the payload.
         if (!LoginResponse.allowedFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginResponse` properties. JSON: %s",
                  entry.getKey(), jsonElement.toString()));
         }
      }

      for (String requiredField : (HashSet<String>)LoginResponse.requiredFields) {
         // An explicit "callResult": null passes this presence test, since get returns JsonNull
         // rather than null; the primitive check below then rejects it.
         if (jsonElement.getAsJsonObject().get(requiredField) == null) {
            throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: "
                  + jsonElement.toString());
         }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if (!jsonObj.get("callResult").isJsonPrimitive()) {
         throw new IllegalArgumentException(MessageJoiner.join("Expected the field `callResult` to be a primitive type in the JSON string but got `",
               jsonObj.get("callResult").toString(), "`"));
      }

      // callResult must match one of the known enum values
      String callResultValue = jsonObj.get("callResult").getAsString();
      LoginResponse.CallResult[] values = LoginResponse.CallResult.values();
      for (LoginResponse.CallResult it : values) {
         if (it.value.equals(callResultValue)) {
            // The optional fields are checked only after callResult has matched; each may be
            // absent or null but otherwise must be a primitive.
            if (jsonObj.get("token") != null && !jsonObj.get("token").isJsonNull()
                  && !jsonObj.get("token").isJsonPrimitive()) {
               throw new IllegalArgumentException(MessageJoiner.join("Expected the field `token` to be a primitive type in the JSON string but got `",
                     jsonObj.get("token").toString(), "`"));
            }
            if (jsonObj.get("errorCode") != null && !jsonObj.get("errorCode").isJsonNull()
                  && !jsonObj.get("errorCode").isJsonPrimitive()) {
               throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorCode` to be a primitive type in the JSON string but got `",
                     jsonObj.get("errorCode").toString(), "`"));
            }
            if (jsonObj.get("errorMessage") != null && !jsonObj.get("errorMessage").isJsonNull()
                  && !jsonObj.get("errorMessage").isJsonPrimitive()) {
               throw new IllegalArgumentException(MessageJoiner.join("Expected the field `errorMessage` to be a primitive type in the JSON string but got `",
                     jsonObj.get("errorMessage").toString(), "`"));
            }
            // Binding uses the same tree, so the delegate sees exactly the input that passed the
            // checks above.
            return (LoginResponse)this.delegateAdapter.fromJsonTree(jsonElement);
         }
      }
      throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", callResultValue, "'"));
   }
}
