/*
 * Maps ActionRequest.ConfirmationCodeRequired to its wire text and back. read scans the constants
 * in declaration order for one whose value equals the next token exactly, and throws
 * IllegalArgumentException quoting the text if none matches. nextString also accepts a JSON
 * number, reading it as its text. write outputs the value field.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum ConfirmationCodeRequired by its string value.
 */
public final class ConfirmationCodeRequiredTypeAdapter extends TypeAdapter<ActionRequest.ConfirmationCodeRequired> {
    @Override
    public ActionRequest.ConfirmationCodeRequired read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (ActionRequest.ConfirmationCodeRequired ccr : ActionRequest.ConfirmationCodeRequired.values()) {
            if (ccr.value.equals(str)) return ccr;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.ConfirmationCodeRequired value) throws IOException {
        out.value(value.value);
    }
}
