/*
 * Maps ActionRequest.ActivationStatus to and from its string value in Gson streams. Reading scans
 * the enum's constants for one whose value equals the token. Writing emits that value instead of
 * the constant name.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EnumStringTypeAdapter extends TypeAdapter<ActionRequest.ActivationStatus> {
    @Override
    public ActionRequest.ActivationStatus read(JsonReader jsonReader) throws IOException {
        String jsonValue = jsonReader.nextString();
        int length;
        byte index;
        ActionRequest.ActivationStatus[] arrayOfActionListType;
        // Constants are tried in declaration order using exact, case-sensitive equals, and the
        // first match is returned. A token that matches none falls through to the
        // IllegalArgumentException below, which quotes the text read.
        for (length = (arrayOfActionListType = ActionRequest.ActivationStatus.values()).length, index = 0; index < length;) {
            ActionRequest.ActivationStatus id = arrayOfActionListType[index];
            if (id.value.equals(jsonValue))
                return id;
            index++;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", jsonValue, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionRequest.ActivationStatus enumeration) throws IOException {
        jsonWriter.value(enumeration.value);
    }
}
