/*
 * Reads and writes LoginRequestTargetAPIHeader through a JSON tree: read parses the input with
 * elementAdapter, passes the tree to LoginRequestTargetAPIHeader.validateJsonObject and binds it
 * with delegateAdapter, while write builds the tree with delegateAdapter and emits it unchecked.
 */
package app.login.adapter;

import app.core.LoginRequestTargetAPIHeader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ValidatedPayloadAdapter extends TypeAdapter {
   public final TypeAdapter delegateAdapter;
   public final TypeAdapter elementAdapter;

   public ValidatedPayloadAdapter(TypeAdapter delegateAdapter, TypeAdapter elementAdapter) {
      this.delegateAdapter = delegateAdapter;
      this.elementAdapter = elementAdapter;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      LoginRequestTargetAPIHeader header = (LoginRequestTargetAPIHeader)value;
      JsonObject obj = this.delegateAdapter.toJsonTree(header).getAsJsonObject();
      this.elementAdapter.write(out, obj);
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      JsonElement jsonElement = (JsonElement)this.elementAdapter.read(in);
      // Validation is called on the raw tree before the delegate binds it, the same step
      // LoginRequestAdapter takes for a nested targetAPIHeader.
      LoginRequestTargetAPIHeader.validateJsonObject(jsonElement);
      return (LoginRequestTargetAPIHeader)this.delegateAdapter.fromJsonTree(jsonElement);
   }
}
