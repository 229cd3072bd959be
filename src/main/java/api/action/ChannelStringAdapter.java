/*
 * Converts TransferProfileRequest.Channel2 constants to and from JSON strings. Writing emits a
 * constant's value field, and reading scans every constant for a value equal to the incoming
 * string.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Maps TransferProfileRequest.Channel2 constants by their value string. Matching is exact and
 * case-sensitive, and an unknown string throws IllegalArgumentException.
 */
public final class ChannelStringAdapter extends TypeAdapter<TransferProfileRequest.Channel2> {
    public ChannelStringAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, TransferProfileRequest.Channel2 enumeration) throws IOException {
        // The wire form is the value string, not the constant name, so what read accepts is
        // exactly what write produces.
        jsonWriter.value(enumeration.value);
    }

    @Override
    public TransferProfileRequest.Channel2 read(JsonReader jsonReader) throws IOException {
        // nextString consumes one string token and throws if the next token is another type.
        String value = jsonReader.nextString();
        TransferProfileRequest.Channel2[] enumerators = TransferProfileRequest.Channel2.values();
        int length = enumerators.length;

        // Linear scan in declaration order. The first constant whose value matches is returned.
        for (int i = 0; i < length; ++i) {
            TransferProfileRequest.Channel2 enumeration = enumerators[i];
            if (enumeration.value.equals(value)) {
                return enumeration;
            }
        }

        throw new IllegalArgumentException(MessageBuilder.build(new String[]{"Unexpected value '", value, "'"}));
    }
}
