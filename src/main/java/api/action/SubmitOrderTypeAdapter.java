/*
 * Turns ActionRequest.SubmitOrder into its value string on output and back on input. Input must
 * equal some constant's value exactly, case included, or read throws IllegalArgumentException
 * quoting the rejected text.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum SubmitOrder by its string value.
 */
public final class SubmitOrderTypeAdapter extends TypeAdapter<ActionRequest.SubmitOrder> {
    @Override
    public ActionRequest.SubmitOrder read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (ActionRequest.SubmitOrder so : ActionRequest.SubmitOrder.values()) {
            if (so.value.equals(str)) return so;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.SubmitOrder value) throws IOException {
        out.value(value.value);
    }
}
