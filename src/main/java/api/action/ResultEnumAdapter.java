/*
 * Acts as Gson's two-way converter for TransferProfileResponse.CallResult and reads strictly, with
 * no default for unknown input.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts TransferProfileResponse.CallResult to and from the string in its value field, not the enum constant name.
 */
public final class ResultEnumAdapter extends TypeAdapter<TransferProfileResponse.CallResult> {

    /**
     * read takes one string token and compares it with equals against each constant's value in
     * declaration order, returning the first match.
     */
    @Override
    public TransferProfileResponse.CallResult read(JsonReader reader) throws IOException {
        // nextString also takes a number token and returns its text; other token types make Gson
        // throw IllegalStateException.
        String value = reader.nextString();
        for (TransferProfileResponse.CallResult s : TransferProfileResponse.CallResult.values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        // A string matching no constant, even one that differs only in case or whitespace, ends
        // the read with this exception, which quotes the value.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
    }

    /**
     * write emits value, so the read loop above maps output back to the same constant.
     */
    @Override
    public void write(JsonWriter jsonWriter, TransferProfileResponse.CallResult modelEnum) throws IOException {
        jsonWriter.value(modelEnum.value);
    }
}
