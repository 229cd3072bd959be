/*
 * Reads and writes PrepareReleaseICCIDRequest.Channel2 by its wire string. read returns the
 * constant whose value matches the incoming text exactly, with case mattering, and throws
 * IllegalArgumentException quoting the text otherwise. write writes the value field, not the enum
 * name.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum PrepareReleaseICCIDRequest.Channel2 by its string value.
 */
public final class PrepareReleaseIccidChannelTypeAdapter extends TypeAdapter<PrepareReleaseICCIDRequest.Channel2> {
    @Override
    public PrepareReleaseICCIDRequest.Channel2 read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (PrepareReleaseICCIDRequest.Channel2 c : PrepareReleaseICCIDRequest.Channel2.values()) {
            if (c.value.equals(str)) return c;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final PrepareReleaseICCIDRequest.Channel2 value) throws IOException {
        out.value(value.value);
    }
}
