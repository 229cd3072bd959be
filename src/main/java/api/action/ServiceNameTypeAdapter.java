package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.EnumSet;

/**
 * A {@link TypeAdapter} which reads or writes enum ServiceName by its string value.
 */
public final class ServiceNameTypeAdapter extends TypeAdapter<ActionRequest.ServiceName> {
    @Override
    public ActionRequest.ServiceName read(final JsonReader in) throws IOException {
        String str = in.nextString();
        // Exact, case-sensitive match on each constant's value. An unmatched string throws
        // IllegalArgumentException.
        for (ActionRequest.ServiceName sn : ActionRequest.ServiceName.values()) {
            if (sn.value.equals(str)) return sn;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.ServiceName value) throws IOException {
        // The wire form is the value string, not the constant name.
        out.value(value.value);
    }

    /**
     * The same conversion for TransferProfileRequest.ServiceName. Declared for Object, so write
     * casts and throws ClassCastException for any other type. read needs an exact value-string
     * match or it throws IllegalArgumentException.
     */
    public static final class ForTransferProfile extends TypeAdapter<Object> {

        @Override
        public final Object read(JsonReader in) throws IOException {
            String serviceNameString = in.nextString();
            return EnumSet.allOf(TransferProfileRequest.ServiceName.class).stream()
                .filter(service -> service.value.equals(serviceNameString))
                .findFirst().orElseThrow(() -> new IllegalArgumentException(MessageBuilder.build("Unexpected value '", serviceNameString, "'")));
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            out.value(((TransferProfileRequest.ServiceName) value).value);
        }
    }
}
