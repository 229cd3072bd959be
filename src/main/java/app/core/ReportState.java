/*
 * Converts report objects to and from JSON with Gson. DisplayReportAdapter writes an object with a
 * "class" string and a "state" integer. It reads such an object back through
 * DisplayReport.Builder, skipping null values and unknown keys. The String and Integer adapters
 * are fetched from Gson on first use and cached in volatile fields that read and write share.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ReportState extends DisplayReport {

    public ReportState(String str, int i) {
        super(str, i);
    }

    public static final class DisplayReportAdapter extends TypeAdapter<ReportBase> {

        private final Gson gson;

        /**
         * This stays null until a read or write first needs it. Two threads may both fetch it, and
         * each stores an adapter from the same Gson.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        public DisplayReportAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ReportBase displayReport) throws IOException {

            // A null report is written as JSON null, which read turns back into null.
            if (displayReport == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("class");

            if (displayReport.getClassName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, displayReport.getClassName());
            }

            jsonWriter.name("state");
            TypeAdapter<Integer> typeAdapter = this.integerAdapter;
            if (typeAdapter == null) {
                typeAdapter = gson.getAdapter(Integer.class);
                this.integerAdapter = typeAdapter;
            }
            // The state is written whether or not the class name was null, for example
            // {"class":"x","state":3}.
            typeAdapter.write(jsonWriter, displayReport.getState());

            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(DisplayReport)";
        }

        @Override
        public ReportBase read(JsonReader jsonReader) throws IOException {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();

            // Fields are applied to the builder as they appear, so key order does not matter:
            // {"state":3,"class":"x"} gives class "x" and state 3.
            DisplayReport.Builder displayReportBuilder = new DisplayReport.Builder();

            while (jsonReader.hasNext()) {

                String str = jsonReader.nextName();

                // A null value is consumed and ignored, and the builder keeps whatever it already
                // holds for that field.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                if (!str.equals("class")) {
                    if ("state".equals(str)) {
                        TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = typeAdapter;
                        }
                        displayReportBuilder.setState(typeAdapter.read(jsonReader));
                    } else {
                        // Unknown keys are skipped along with their whole value, so extra fields
                        // do not stop the read.
                        jsonReader.skipValue();
                    }
                } else {
                    TypeAdapter<String> typeAdapter2 = stringAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = gson.getAdapter(String.class);
                        stringAdapter = typeAdapter2;
                    }
                    displayReportBuilder.setClassName(typeAdapter2.read(jsonReader));
                }
            }

            jsonReader.endObject();
            // If a key repeats, the later value wins, because each occurrence calls the setter
            // again.
            return displayReportBuilder.build();
        }
    }
}
