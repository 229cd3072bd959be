/*
 * Converts the CallResult enum to and from its JSON string form: write emits the constant's value
 * string, and read scans the constants for one whose value equals the token.
 */
package app.login.adapter;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallResultAdapter extends TypeAdapter {
   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      out.value(((LoginResponse.CallResult)value).value);
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      // nextString also returns a numeric token as text, so 1 and "1" both resolve to ONE; an
      // unmatched value such as "2" ends in an IllegalArgumentException.
      String result = in.nextString();
      LoginResponse.CallResult[] values = LoginResponse.CallResult.values();
      int index = 0;

      for(int length = values.length; index < length; ++index) {
         LoginResponse.CallResult it = values[index];
         if (it.value.equals(result)) {
            return it;
         }
      }

      throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", result, "'"));
   }
}
