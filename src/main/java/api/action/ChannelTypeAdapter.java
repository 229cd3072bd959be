package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts CommonRequest.Channel2 to and from its value string, not the constant name. A string with no
 * match throws IllegalArgumentException.
 */
public final class ChannelTypeAdapter extends TypeAdapter<CommonRequest.Channel2> {
  @Override
  public final CommonRequest.Channel2 read(JsonReader in) throws IOException {
    String value = in.nextString();
    for (CommonRequest.Channel2 e : CommonRequest.Channel2.values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
  }

  @Override
  public final void write(JsonWriter out, CommonRequest.Channel2 value) throws IOException {
    out.value(value.value);
  }
}
