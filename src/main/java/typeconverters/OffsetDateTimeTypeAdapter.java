/*
 * Maps OffsetDateTime to and from ISO_OFFSET_DATE_TIME text, also accepting a zero offset written
 * as +0000 when reading.
 */
package typeconverters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class OffsetDateTimeTypeAdapter extends TypeAdapter {

    public final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    @Override public final Object read(final JsonReader reader) throws IOException {
        switch(reader.peek()) {
            case NULL:
                reader.nextNull();
                return null;
            default:
                String dateTransfer = reader.nextString();
                // ISO_OFFSET_DATE_TIME rejects an offset without a colon, so the last five
                // characters are replaced with Z: "T10:00:00+0000" becomes "T10:00:00Z". Only this
                // zero-offset form is rewritten.
                if(dateTransfer.endsWith("+0000"))
                    dateTransfer = dateTransfer.substring(0, dateTransfer.length() - 5) + "Z";
                return OffsetDateTime.parse(dateTransfer, this.formatter);
        }
    }

    @Override public final void write(final JsonWriter writer, final Object value) throws IOException {
        final OffsetDateTime date = (OffsetDateTime)value;
        if(date == null) {
            writer.nullValue();
            return;
        }
        // The formatter is used unchanged on write, so a zero offset comes out as Z, not +0000.
        writer.value(this.formatter.format(date));
    }

}
