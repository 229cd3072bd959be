/*
 * Maps LocalDate to and from ISO local date text of the form yyyy-MM-dd, passing JSON null through
 * as null.
 */
package typeconverters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class LocalDateTypeAdapter extends TypeAdapter {

    /**
     * ISO_LOCAL_DATE has no time or zone part, so such text fails in LocalDate.parse with a
     * DateTimeParseException that is not caught here.
     */
    public final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

    @Override public final Object read(final JsonReader reader) throws IOException {
        switch(reader.peek()) {
            case NULL:
                reader.nextNull();
                return null;
            default:
                return LocalDate.parse(reader.nextString(), this.formatter);
        }
    }

    @Override public final void write(final JsonWriter writer, final Object localDate) throws IOException {
        final LocalDate date = (LocalDate)localDate;
        // A null date is written as JSON null to match the null case in read.
        if(date == null) {
            writer.nullValue();
            return;
        }
        writer.value(this.formatter.format(date));
    }

}
