/*
 * Reads and writes java.util.Date as ISO 8601 text using Gson's ISO8601Utils, mapping JSON null to
 * null in both directions and reporting parse failures as JsonParseException.
 */
package typeconverters;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public final class Iso8601DateTypeAdapter extends TypeAdapter {

    @Override public final Object read(final JsonReader reader) throws IOException {
        try {
            switch(reader.peek()) {
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    final String date = reader.nextString();
                    try {
                        // Parsing starts at position 0; a ParseException for malformed text is
                        // wrapped so that callers see Gson's unchecked exception type.
                        return ISO8601Utils.parse(date, new ParsePosition(0));
                    }
                    catch(final ParseException exception) {
                        throw new JsonParseException(exception);
                    }
            }
        }
        catch(final IllegalArgumentException exception) {
            // An IllegalArgumentException thrown anywhere in the try block is rethrown the same
            // way, as JsonParseException.
            throw new JsonParseException(exception);
        }
    }

    @Override public final void write(final JsonWriter writer, final Object value) throws IOException {
        final Date date = (Date)value;
        if(date == null) {
            writer.nullValue();
            return;
        }
        // The true flag keeps milliseconds; this overload formats in UTC with a Z suffix, giving
        // the shape yyyy-MM-ddTHH:mm:ss.SSSZ.
        writer.value(ISO8601Utils.format(date, true));
    }

}
