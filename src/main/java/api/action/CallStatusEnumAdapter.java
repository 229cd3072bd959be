/*
 * Maps GetProfileStatusRequest.Channel2 constants to and from the JSON string held in each
 * constant's value field, so that string is the wire form and the Java constant name is not.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CallStatusEnumAdapter extends TypeAdapter<GetProfileStatusRequest.Channel2> {

    @Override
    public GetProfileStatusRequest.Channel2 read(JsonReader reader) throws IOException {
        String value = reader.nextString();
        // Scans the constants in declaration order and returns the first whose value equals the
        // token exactly, so a string that differs only in case matches nothing.
        for (GetProfileStatusRequest.Channel2 s : GetProfileStatusRequest.Channel2.values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        // No default constant exists, so any unmatched string ends the read with this exception,
        // which quotes the value.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, GetProfileStatusRequest.Channel2 modelEnum) throws IOException {
        jsonWriter.value(modelEnum.value);
    }
}
