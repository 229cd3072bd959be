package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum ServiceName by its string value.
 */
public final class ServiceNameTypeAdapter extends TypeAdapter<ActionRequest.ServiceName> {
    @Override
    public ActionRequest.ServiceName read(final JsonReader in) throws IOException {
        String str = in.nextString();
        // Exact, case-sensitive match on each constant's value. An unmatched string throws
        // IllegalArgumentException.
        for (ActionRequest.ServiceName sn : ActionRequest.ServiceName.values()) {
            if (sn.value.equals(str)) return sn;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.ServiceName value) throws IOException {
        // The wire form is the value string, not the constant name.
        out.value(value.value);
    }
}
