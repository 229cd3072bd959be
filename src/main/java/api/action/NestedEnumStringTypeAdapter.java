/*
 * Converts PrepareReleaseICCIDActionResponse.CallResult to and from its string value in Gson
 * streams. Reading compares the token with each constant's value, and writing emits the value
 * rather than the constant name.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NestedEnumStringTypeAdapter extends TypeAdapter<PrepareReleaseICCIDActionResponse.CallResult> {
    @Override
    public PrepareReleaseICCIDActionResponse.CallResult read(JsonReader jsonReader) throws IOException {
        String jsonValue = jsonReader.nextString();
        int length;
        byte index;
        PrepareReleaseICCIDActionResponse.CallResult[] arrayOfCallResult;
        // Constants are tried in declaration order using exact, case-sensitive equals, and the
        // first match wins. A token that matches none falls through to the
        // IllegalArgumentException below, which quotes the token.
        for (length = (arrayOfCallResult = PrepareReleaseICCIDActionResponse.CallResult.values()).length, index = 0; index < length;) {
            PrepareReleaseICCIDActionResponse.CallResult id = arrayOfCallResult[index];
            if (id.value.equals(jsonValue))
                return id;
            index++;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", jsonValue, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, PrepareReleaseICCIDActionResponse.CallResult enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }
}
