/*
 * Converts CommonResponse.CallResult constants to and from JSON by their string value field, so
 * the text on the wire can differ from the constant names.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallResultTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(final JsonReader in) throws IOException {
        final String value = in.nextString();
        // Scans every constant in order; a string that matches no value throws
        // IllegalArgumentException instead of returning null.
        for(CommonResponse.CallResult result : CommonResponse.CallResult.values()) {
            if(result.value.equals(value)) {
                return result;
            }
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", value, "'"));
    }

    @Override public final void write(final JsonWriter out, final Object enumeration) throws IOException {
        out.value(((CommonResponse.CallResult)enumeration).value);
    }

}
