/*
 * Maps Action.ActionType2 constants to and from their value strings in JSON, matching on each
 * constant's value field rather than its name; reading a string that matches none throws
 * IllegalArgumentException.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ActionTypeAdapter extends TypeAdapter<Action.ActionType2> {
  @Override
  public final Action.ActionType2 read(JsonReader in) throws IOException {
    String value = in.nextString();
    // Scans all constants in order and returns the first whose value equals the input exactly.
    for (Action.ActionType2 e : Action.ActionType2.values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
  }

  @Override
  public final void write(JsonWriter out, Action.ActionType2 value) throws IOException {
    out.value(value.value);
  }
}
