/*
 * Converts ActionRequest.CheckEligibility to and from its wire string. read takes the next token
 * as a string and returns the constant whose value equals it exactly, case included, and throws
 * IllegalArgumentException naming the text when none does. write emits the constant's value.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum CheckEligibility by its string value.
 */
public final class CheckEligibilityTypeAdapter extends TypeAdapter<ActionRequest.CheckEligibility> {
    @Override
    public ActionRequest.CheckEligibility read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (ActionRequest.CheckEligibility ce : ActionRequest.CheckEligibility.values()) {
            if (ce.value.equals(str)) return ce;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.CheckEligibility value) throws IOException {
        out.value(value.value);
    }
}
