/*
 * A Gson type adapter writes an ImsManagerReport as a JSON object with class, imsMmTelManagers and
 * imsRcsManagers members, and reads such an object back through the report's builder. Adapters for
 * String and for the two list types are fetched from Gson on first use and cached in volatile
 * fields that write and read share. The outer class only forwards its three values to the abstract
 * base constructor.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ImsManagerReportAutoValue extends AbstractImsManagerReport {

    public ImsManagerReportAutoValue(
            String className,
            List<ImsMmTelManagerInfo> imsMmTelManagers,
            List<ImsRcsManagerInfo> imsRcsManagers
    ) {
        // All three values go straight to the base class, with no checks here.
        super(className, imsMmTelManagers, imsRcsManagers);
    }

    /**
     * Null fields are written as explicit JSON nulls. On input, null or unknown members are
     * consumed without touching the builder.
     */
    public static final class ImsManagerReportTypeAdapter extends TypeAdapter<ImsManagerReport> {
        private final Gson gson;
        /**
         * Filled lazily; if threads race, the same adapter may be fetched more than once, and the
         * last write wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<ImsRcsManagerInfo>> imsRcsManagersAdapter;
        private volatile TypeAdapter<List<ImsMmTelManagerInfo>> imsMmTelManagersAdapter;

        public ImsManagerReportTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, ImsManagerReport roamingMode) throws IOException {
            // A null report becomes a JSON null, not an empty object.
            if (roamingMode == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The JSON key is "class", not "className"; read matches on the same key, so the two
            // must change together.
            jsonWriter.name("class");
            if (roamingMode.getClassName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, roamingMode.getClassName());
            }
            jsonWriter.name("imsMmTelManagers");
            if (roamingMode.getImsMmTelManagers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ImsMmTelManagerInfo>> typeAdapter2 = this.imsMmTelManagersAdapter;
                if (typeAdapter2 == null) {
                    // TypeToken.getParameterized builds the List<ImsMmTelManagerInfo> type at run
                    // time, because a generic type can't be written as a class literal; the cast
                    // is unchecked.
                    typeAdapter2 = (TypeAdapter<List<ImsMmTelManagerInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ImsMmTelManagerInfo.class));
                    this.imsMmTelManagersAdapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, roamingMode.getImsMmTelManagers());
            }
            jsonWriter.name("imsRcsManagers");
            if (roamingMode.getImsRcsManagers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ImsRcsManagerInfo>> typeAdapter3 = this.imsRcsManagersAdapter;
                if (typeAdapter3 == null) {
                    // Same lazy lookup as above, for List<ImsRcsManagerInfo>.
                    typeAdapter3 = (TypeAdapter<List<ImsRcsManagerInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ImsRcsManagerInfo.class));
                    this.imsRcsManagersAdapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, roamingMode.getImsRcsManagers());
            }
            jsonWriter.endObject();
        }

        public String toString() {
            return "TypeAdapter(" + "ImsManagerReport" + ")";
        }

        @Override // com.google.gson.TypeAdapter
        public ImsManagerReport read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null report.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ImsManagerReport.Builder builder = ImsManagerReport.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null member value is consumed and skipped, leaving that builder property
                // unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // c starts at a value that no branch below tests. The switch on hashCode picks
                    // a candidate, and equals confirms the exact name, so only the three known
                    // keys set c to 0, 1 or 2.
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case 94742904:
                            if (nextName.equals("class")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 369399378:
                            if (nextName.equals("imsMmTelManagers")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1982327193:
                            if (nextName.equals("imsRcsManagers")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        builder.setClassName(typeAdapter.read(jsonReader));
                    } else if (c == 1) {
                        TypeAdapter<List<ImsMmTelManagerInfo>> typeAdapter2 = this.imsMmTelManagersAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = (TypeAdapter<List<ImsMmTelManagerInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ImsMmTelManagerInfo.class));
                            this.imsMmTelManagersAdapter = typeAdapter2;
                        }
                        builder.setImsMmTelManagers(typeAdapter2.read(jsonReader));
                    } else if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<List<ImsRcsManagerInfo>> typeAdapter3 = this.imsRcsManagersAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = (TypeAdapter<List<ImsRcsManagerInfo>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ImsRcsManagerInfo.class));
                            this.imsRcsManagersAdapter = typeAdapter3;
                        }
                        builder.setImsRcsManagers(typeAdapter3.read(jsonReader));
                    }
                }
            }
            jsonReader.endObject();
            // Members missing from the JSON stay unset on the builder.
            return builder.build();
        }
    }
}
