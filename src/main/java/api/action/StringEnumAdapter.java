/*
 * Converts ServiceListObject.PSimOrEsim constants to and from JSON strings, using each constant's
 * value field. Matching is exact and case-sensitive, and an unknown string throws
 * IllegalArgumentException.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringEnumAdapter extends TypeAdapter<ServiceListObject.PSimOrEsim> {
    public StringEnumAdapter() {
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceListObject.PSimOrEsim enumeration) throws IOException {
        // Writes the value field, not the constant name, so reading accepts the same string.
        jsonWriter.value(enumeration.value);
    }

    @Override
    public ServiceListObject.PSimOrEsim read(JsonReader jsonReader) throws IOException {
        // Throws if the next token is not a string.
        String value = jsonReader.nextString();
        ServiceListObject.PSimOrEsim[] enumerators = ServiceListObject.PSimOrEsim.values();
        int length = enumerators.length;

        // Linear scan of all constants. The first one whose value equals the input wins.
        for (int i = 0; i < length; ++i) {
            ServiceListObject.PSimOrEsim enumeration = enumerators[i];
            if (enumeration.value.equals(value)) {
                return enumeration;
            }
        }

        throw new IllegalArgumentException(MessageBuilder.build(new String[]{"Unexpected value '", value, "'"}));
    }
}
