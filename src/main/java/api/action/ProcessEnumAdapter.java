/*
 * Converts app.core.ProcessEnum constants to and from the string in each constant's value field,
 * rather than the constant name.
 */
package api.action;

import app.core.MessageBuilder;
import app.core.ProcessEnum;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProcessEnumAdapter extends TypeAdapter<ProcessEnum> {

    @Override
    public ProcessEnum read(JsonReader reader) throws IOException {
        String value = reader.nextString();
        // Scans the constants in declaration order and returns on the first exact equals match, so
        // matching is case-sensitive.
        for (ProcessEnum s : ProcessEnum.values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        // Any string that matches no constant raises this exception instead of producing null.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, ProcessEnum modelEnum) throws IOException {
        // Emits value, the same field read compares against, so output reads back to the same
        // constant.
        jsonWriter.value(modelEnum.value);
    }
}
