/*
 * Converts SharedEnum constants to and from JSON strings, using each constant's value field.
 * Reading compares the input exactly, case included, against every constant, and throws
 * IllegalArgumentException when none matches.
 */
package api.action;

import app.core.MessageBuilder;
import app.core.SharedEnum;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringEnumAdapter2 extends TypeAdapter<SharedEnum> {
    public StringEnumAdapter2() {
    }

    @Override
    public void write(JsonWriter jsonWriter, SharedEnum enumeration) throws IOException {
        // The JSON form is the value string, matching what read compares against.
        jsonWriter.value(enumeration.value);
    }

    @Override
    public SharedEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        SharedEnum[] enumerators = SharedEnum.values();
        int length = enumerators.length;

        for (int i = 0; i < length; ++i) {
            SharedEnum enumeration = enumerators[i];
            if (enumeration.value.equals(value)) {
                return enumeration;
            }
        }

        // Reached only when no constant's value matched. The message quotes the rejected input.
        throw new IllegalArgumentException(MessageBuilder.build(new String[]{"Unexpected value '", value, "'"}));
    }
}
