/*
 * Reads ActionRequest.EligibilityStatus from a JSON string by exact, case-sensitive comparison
 * with each constant's value. It returns the first match and otherwise throws
 * IllegalArgumentException with the unmatched text. write emits the value field rather than the
 * constant name.
 */
package api.action;

import app.core.MessageBuilder;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A {@link TypeAdapter} which reads or writes enum EligibilityStatus by its string value.
 */
public final class EligibilityStatusTypeAdapter extends TypeAdapter<ActionRequest.EligibilityStatus> {
    @Override
    public ActionRequest.EligibilityStatus read(final JsonReader in) throws IOException {
        String str = in.nextString();
        for (ActionRequest.EligibilityStatus es : ActionRequest.EligibilityStatus.values()) {
            if (es.value.equals(str)) return es;
        }
        throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", str, "'"));
    }
    @Override
    public void write(final JsonWriter out, final ActionRequest.EligibilityStatus value) throws IOException {
        out.value(value.value);
    }
}
