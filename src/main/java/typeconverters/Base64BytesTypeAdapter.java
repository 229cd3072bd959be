/*
 * Converts byte arrays to and from base64 JSON strings through okio's ByteString, passing null
 * through in both directions.
 */
package typeconverters;

import okio.ByteString;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Base64BytesTypeAdapter extends TypeAdapter {

    @Override public final Object read(final JsonReader reader) throws IOException {
        switch(reader.peek()) {
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Decodes the whole string as base64 and copies the result into a new byte array.
                return ByteString.decodeBase64(reader.nextString()).toByteArray();
        }
    }

    @Override public final void write(final JsonWriter writer, final Object base64Bytes) throws IOException {
        final byte[] bytes = (byte[])base64Bytes;
        if(bytes == null) {
            writer.nullValue();
            return;
        }
        // This is standard base64 with padding: the bytes {1, 2, 3} become "AQID" and {1, 2}
        // becomes "AQI=".
        writer.value(ByteString.of(bytes).base64());
    }

}
