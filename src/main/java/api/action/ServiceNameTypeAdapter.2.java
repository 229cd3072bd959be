package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;

/**
 * Declared for Object, so write casts and throws ClassCastException for any other type. read needs
 * an exact value-string match or it throws IllegalArgumentException.
 */
public final class ServiceNameTypeAdapter extends TypeAdapter<Object> {

  @Override
  public final Object read(JsonReader in) throws IOException {
    String serviceNameString = in.nextString();
    return EnumSet.allOf(TransferProfileRequest.ServiceName.class).stream()
        .filter(service -> service.value.equals(serviceNameString))
        .findFirst().orElseThrow(() -> new IllegalArgumentException(MessageBuilder.build("Unexpected value '", serviceNameString, "'")));
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    out.value(((TransferProfileRequest.ServiceName) value).value);
  }
}
