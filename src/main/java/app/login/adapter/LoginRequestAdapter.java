/*
 * Validates LoginRequest JSON before binding it, and serializes it through a JSON tree. read
 * parses the input into a tree with elementAdapter, rejects unknown and missing keys against
 * LoginRequest's static allowedFields and requiredFields, checks the shape of individual fields,
 * and only then lets delegateAdapter bind the tree to a LoginRequest. write runs no checks:
 * delegateAdapter builds the tree and elementAdapter writes it out. Instances come from
 * LoginRequestAdapterFactory.
 */
package app.login.adapter;

import app.core.JsonEntries;
import app.core.LoginRequest;
import app.core.LoginRequestTargetAPIHeader;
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

public final class LoginRequestAdapter extends TypeAdapter {
   /**
    * The adapter Gson supplies for LoginRequest after skipping this adapter's factory; it does the
    * actual field binding in both directions.
    */
   public final TypeAdapter delegateAdapter;
   /**
    * Gson's tree adapter, used to read raw input into a JsonElement and to write a built tree out.
    */
   public final TypeAdapter elementAdapter;

   public LoginRequestAdapter(TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
      this.delegateAdapter = delegateAdapter;
      this.elementAdapter = elementAdapter;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      LoginRequest loginRequest = (LoginRequest)value;
      JsonObject obj = this.delegateAdapter.toJsonTree(loginRequest).getAsJsonObject();
      this.elementAdapter.write(out, obj);
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      JsonElement jsonElement = (JsonElement)this.elementAdapter.read(in);
      // A null tree is an error only when LoginRequest declares at least one required field.
      if (jsonElement == null) {
         HashSet requiredFields = LoginRequest.requiredFields;
         if (!requiredFields.isEmpty()) {
            throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredFields.toString(),
                  " in LoginRequest is not found in the empty JSON string"));
         }
      }

      // Reject any field that is not part of the model
      Iterator entries = JsonEntries.iterator(jsonElement);
      // Keys are matched exactly against allowedFields, so a single stray key such as "extra"
      // fails the whole request.
      while (entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         if (!LoginRequest.allowedFields.contains(entry.getKey())) {
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginRequest` properties. JSON: %s",
                  entry.getKey(), jsonElement.toString()));
         }
      }

      for (String requiredField : (HashSet<String>)LoginRequest.requiredFields) {
         // get returns null only for an absent key; a key present with a JSON null value passes
         // this check.
         if (jsonElement.getAsJsonObject().get(requiredField) == null) {
            throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: "
                  + jsonElement.toString());
         }
      }

      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // organization and esimSdkVersion may be absent or null, but when given must be a string,
      // number or boolean, not an object or array.
      if (jsonObj.get("organization") != null && !jsonObj.get("organization").isJsonNull()
            && !jsonObj.get("organization").isJsonPrimitive()) {
         throw new IllegalArgumentException(MessageJoiner.join("Expected the field `organization` to be a primitive type in the JSON string but got `",
               jsonObj.get("organization").toString(), "`"));
      }
      // esimSdkId and UUID have no null allowance: a JSON null fails here because JsonNull is not
      // a primitive.
      if (!jsonObj.get("esimSdkId").isJsonPrimitive()) {
         throw new IllegalArgumentException(MessageJoiner.join("Expected the field `esimSdkId` to be a primitive type in the JSON string but got `",
               jsonObj.get("esimSdkId").toString(), "`"));
      }
      if (jsonObj.get("esimSdkVersion") != null && !jsonObj.get("esimSdkVersion").isJsonNull()
            && !jsonObj.get("esimSdkVersion").isJsonPrimitive()) {
         throw new IllegalArgumentException(MessageJoiner.join("Expected the field `esimSdkVersion` to be a primitive type in the JSON string but got `",
               jsonObj.get("esimSdkVersion").toString(), "`"));
      }
      if (!jsonObj.get("UUID").isJsonPrimitive()) {
         throw new IllegalArgumentException(MessageJoiner.join("Expected the field `UUID` to be a primitive type in the JSON string but got `",
               jsonObj.get("UUID").toString(), "`"));
      }
      // A present, non-null targetAPIHeader goes to its own validator before the whole tree is
      // bound.
      if (jsonObj.get("targetAPIHeader") != null && !jsonObj.get("targetAPIHeader").isJsonNull()) {
         LoginRequestTargetAPIHeader.validateJsonObject(jsonObj.get("targetAPIHeader"));
      }
      return (LoginRequest)this.delegateAdapter.fromJsonTree(jsonElement);
   }
}
