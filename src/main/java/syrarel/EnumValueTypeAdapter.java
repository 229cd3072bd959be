/*
 * Maps ValueEnum constants to and from JSON by their value field, reading JSON null as null.
 */
package syrarel;

import app.core.ValueEnum;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EnumValueTypeAdapter extends TypeAdapter {

    @Override public final Object read(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        final String value = String.valueOf(reader.nextString());
        // Values are compared through String.valueOf, so a constant matches by the printed form of
        // its value; text that matches no constant yields null rather than an error.
        for (ValueEnum e : ValueEnum.values())
            if (String.valueOf(e.value).equals(value))
                return e;
        return null;
    }

    @Override public final void write(final JsonWriter writer, final Object enumeration) throws IOException {
        writer.value(((ValueEnum)enumeration).value);
    }

}
