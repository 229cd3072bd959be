/*
 * Binds PrepareReleaseICCIDResponse.CallResult to the string held in each constant's value. read
 * compares the next token exactly against every constant and throws IllegalArgumentException
 * quoting the text when nothing matches; a JSON number is matched by its text form. write emits
 * the value.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum PrepareReleaseICCIDResponse.CallResult by its string value.
 */
public final class PrepareReleaseIccidCallResultTypeAdapter extends TypeAdapter<PrepareReleaseICCIDResponse.CallResult> {
    @Override
    public PrepareReleaseICCIDResponse.CallResult read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (PrepareReleaseICCIDResponse.CallResult cr : PrepareReleaseICCIDResponse.CallResult.values()) {
            if (cr.value.equals(str)) return cr;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final PrepareReleaseICCIDResponse.CallResult value) throws IOException {
        out.value(value.value);
    }
}
