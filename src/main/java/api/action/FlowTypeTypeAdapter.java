/*
 * Converts ActionRequest.FlowType using each constant's value string. read returns the constant
 * whose value equals the incoming text, case included, or throws IllegalArgumentException quoting
 * it. write puts that value back out.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum FlowType by its string value.
 */
public final class FlowTypeTypeAdapter extends TypeAdapter<ActionRequest.FlowType> {
    @Override
    public ActionRequest.FlowType read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (ActionRequest.FlowType ft : ActionRequest.FlowType.values()) {
            if (ft.value.equals(str)) return ft;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.FlowType value) throws IOException {
        out.value(value.value);
    }
}
