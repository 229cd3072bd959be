/*
 * Converts app.core.ServiceEnum constants to and from the string in each constant's value field,
 * rather than the Java constant name.
 */
package api.action;

import app.core.MessageBuilder;
import app.core.ServiceEnum;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServiceEnumAdapter extends TypeAdapter<ServiceEnum> {

    @Override
    public ServiceEnum read(JsonReader reader) throws IOException {
        String value = reader.nextString();
        // The first constant whose value equals the token exactly is returned; the comparison is
        // case-sensitive.
        for (ServiceEnum s : ServiceEnum.values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        // An unknown string gives no default constant; the read stops with this exception and the
        // value is quoted.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceEnum modelEnum) throws IOException {
        // Writes the same value field that read matches on.
        jsonWriter.value(modelEnum.value);
    }
}
