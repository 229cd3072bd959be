/*
 * Converts GetAllCustomerServicesResponse.CallResult constants to and from the string in their
 * value field, read strictly: only an exact equals match on that string returns a constant.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GetAllServicesStatusAdapter extends TypeAdapter<GetAllCustomerServicesResponse.CallResult> {

    @Override
    public GetAllCustomerServicesResponse.CallResult read(JsonReader reader) throws IOException {
        // A number token is also returned as text by nextString; any other token type throws
        // IllegalStateException from Gson.
        String value = reader.nextString();
        // Constants are tried in declaration order and the first match wins.
        for (GetAllCustomerServicesResponse.CallResult s : GetAllCustomerServicesResponse.CallResult.values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        // No fallback: an unknown string ends the read here, with the value quoted.
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", value, "'"));
    }

    @Override
    public void write(JsonWriter jsonWriter, GetAllCustomerServicesResponse.CallResult modelEnum) throws IOException {
        jsonWriter.value(modelEnum.value);
    }
}
