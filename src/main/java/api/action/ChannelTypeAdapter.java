package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts CommonChannel to and from its value string, not the constant name. A string with no
 * match throws IllegalArgumentException.
 */
public final class ChannelTypeAdapter extends TypeAdapter<CommonRequest.CommonChannel> {
  @Override
  public final CommonRequest.CommonChannel read(JsonReader in) throws IOException {
    String value = in.nextString();
    for (CommonRequest.CommonChannel e : CommonRequest.CommonChannel.values()) {
      if (e.value.equals(value)) {
        return e;
      }
    }
    throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
  }

  @Override
  public final void write(JsonWriter out, CommonRequest.CommonChannel value) throws IOException {
    out.value(value.value);
  }
}
