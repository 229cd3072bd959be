/*
 * Reads java.sql.Date from ISO 8601 text through ISO8601Utils and writes it with Date.toString, so
 * the two directions use different text forms.
 */
package typeconverters;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.ParsePosition;

public final class SqlDateTypeAdapter extends TypeAdapter {

    @Override public final Object read(final JsonReader reader) throws IOException {
        switch(reader.peek()) {
            case NULL:
                reader.nextNull();
                return null;
            default:
                final String dateTransfer = reader.nextString();
                try {
                    // The epoch milliseconds of the parsed instant become the sql Date, so any
                    // time of day in the input is kept in the value.
                    final java.util.Date date = ISO8601Utils.parse(dateTransfer, new ParsePosition(0));
                    return new Date(date.getTime());
                }
                catch(final ParseException exception) {
                    // Malformed text is reported as Gson's unchecked JsonParseException, with the
                    // ParseException as its cause.
                    throw new JsonParseException(exception);
                }
        }
    }

    @Override public final void write(final JsonWriter writer, final Object sqlDate) throws IOException {
        final Date date = (Date)sqlDate;
        if(date == null) {
            writer.nullValue();
            return;
        }
        // java.sql.Date.toString gives a date only, as yyyy-mm-dd in the default time zone, so the
        // time of day is not written.
        writer.value(date.toString());
    }

}
