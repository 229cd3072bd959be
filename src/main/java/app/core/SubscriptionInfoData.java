/*
 * Gson serialization for a subscription record. The value class only passes its nineteen fields to
 * its base class, and the nested adapter maps each field to a JSON property by name in both
 * directions. Reading fills a builder from whichever known properties appear, in any order, skips
 * unknown properties and JSON nulls, and builds at the end. Writing emits all nineteen property
 * names in a fixed order, using JSON null for nullable fields that are null. Delegate adapters for
 * String, Integer and Boolean are fetched from the Gson instance on first use and cached in
 * volatile fields.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Subscription info value type with a matching Gson {@link TypeAdapter}.
 */
final class SubscriptionInfoData extends SubscriptionInfoBase {

    /**
     * Hands every argument straight to the base constructor. The boxed Boolean parameters may be
     * null, and the writer turns null in them into JSON null.
     */
    public SubscriptionInfoData(String className, int subscriptionId, String iccId, int simSlotIndex, String displayName, String carrierName, int dataRoaming, int mcc, int mnc, String countryIso, boolean networkRoaming, boolean hidden, Boolean defaultDataSubscription, Boolean defaultSmsSubscription, Boolean defaultVoiceSubscription, Boolean embedded, String mccString, String mncString, Boolean activeDataSubscription) {
        super(className, subscriptionId, iccId, simSlotIndex, displayName, carrierName, dataRoaming, mcc, mnc, countryIso, networkRoaming, hidden, defaultDataSubscription, defaultSmsSubscription, defaultVoiceSubscription, embedded, mccString, mncString, activeDataSubscription);
    }

    /**
     * Converts the record to and from a JSON object, taking each value adapter from the supplied
     * Gson so that its configuration applies to every field.
     */
    public static final class SubscriptionInfoTypeAdapter extends TypeAdapter<SubscriptionInfo2> {
        /**
         * Source of the delegate adapters; it is asked for one only when the matching cached field
         * below is still null.
         */
        private final Gson gson;
        /**
         * Cached delegates, null until first used. Volatile makes an adapter stored by one thread
         * visible to others, and a race at worst fetches the same adapter from Gson twice.
         */
        private volatile TypeAdapter stringAdapter;
        private volatile TypeAdapter integerAdapter;
        private volatile TypeAdapter booleanAdapter;
        /**
         * Also holds Gson's Boolean adapter, but serves the nullable flags, while booleanAdapter
         * serves networkRoaming and hidden.
         */
        private volatile TypeAdapter flagAdapter;

        public SubscriptionInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SubscriptionInfo2 read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null record rather than an empty one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Any value other than an object or null makes beginObject throw, so the whole read
            // fails.
            in.beginObject();
            SubscriptionInfoBase.Builder builder = new SubscriptionInfoBase.Builder();
            // Each property found overwrites that builder field, so if a name repeats, the last
            // value wins.
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null is consumed and skipped, so the builder field is not set by that
                // property at all.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    // The JSON name "class" maps to the className builder field.
                    case "class": {
                        // The same pattern runs in every case: copy the volatile field to a local
                        // once, ask Gson only if it is null, then store the result back.
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setClassName((String) stringAdapter.read(in));
                        break;
                    }
                    case "subscriptionId": {
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The read value is cast to Integer; a token the Integer adapter cannot
                        // parse makes the read throw and abandons the whole object.
                        builder.setSubscriptionId((Integer) integerAdapter.read(in));
                        break;
                    }
                    case "iccId": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setIccId((String) stringAdapter.read(in));
                        break;
                    }
                    case "simSlotIndex": {
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Read with the same cached Integer delegate as subscriptionId; the two
                        // share one field.
                        builder.setSimSlotIndex((Integer) integerAdapter.read(in));
                        break;
                    }
                    case "displayName": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setDisplayName((String) stringAdapter.read(in));
                        break;
                    }
                    case "carrierName": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setCarrierName((String) stringAdapter.read(in));
                        break;
                    }
                    case "dataRoaming": {
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setDataRoaming((Integer) integerAdapter.read(in));
                        break;
                    }
                    // The numeric country code. Its text form arrives separately under "mccString"
                    // and is set independently, so the two are not cross-checked.
                    case "mcc": {
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        builder.setMcc((Integer) integerAdapter.read(in));
                        break;
                    }
                    case "mnc": {
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Like mcc, the numeric mnc is unrelated in code to the "mncString"
                        // property read further down.
                        builder.setMnc((Integer) integerAdapter.read(in));
                        break;
                    }
                    case "countryIso": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setCountryIso((String) stringAdapter.read(in));
                        break;
                    }
                    // networkRoaming and hidden go through booleanAdapter, the later flags through
                    // flagAdapter; both end up holding Gson's Boolean adapter.
                    case "networkRoaming": {
                        TypeAdapter booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        builder.setNetworkRoaming((Boolean) booleanAdapter.read(in));
                        break;
                    }
                    case "hidden": {
                        TypeAdapter booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        builder.setHidden((Boolean) booleanAdapter.read(in));
                        break;
                    }
                    // One of the nullable flags; an explicit JSON null for it never reaches this
                    // case, because of the null skip above.
                    case "defaultDataSubscription": {
                        TypeAdapter flagAdapter = this.flagAdapter;
                        if (flagAdapter == null) {
                            flagAdapter = this.gson.getAdapter(Boolean.class);
                            this.flagAdapter = flagAdapter;
                        }
                        builder.setDefaultDataSubscription((Boolean) flagAdapter.read(in));
                        break;
                    }
                    case "defaultSmsSubscription": {
                        TypeAdapter flagAdapter = this.flagAdapter;
                        if (flagAdapter == null) {
                            flagAdapter = this.gson.getAdapter(Boolean.class);
                            this.flagAdapter = flagAdapter;
                        }
                        builder.setDefaultSmsSubscription((Boolean) flagAdapter.read(in));
                        break;
                    }
                    case "defaultVoiceSubscription": {
                        TypeAdapter flagAdapter = this.flagAdapter;
                        if (flagAdapter == null) {
                            flagAdapter = this.gson.getAdapter(Boolean.class);
                            this.flagAdapter = flagAdapter;
                        }
                        builder.setDefaultVoiceSubscription((Boolean) flagAdapter.read(in));
                        break;
                    }
                    case "embedded": {
                        TypeAdapter flagAdapter = this.flagAdapter;
                        if (flagAdapter == null) {
                            flagAdapter = this.gson.getAdapter(Boolean.class);
                            this.flagAdapter = flagAdapter;
                        }
                        builder.setEmbedded((Boolean) flagAdapter.read(in));
                        break;
                    }
                    // Text form of the country code, read with the same String delegate as the
                    // names above.
                    case "mccString": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setMccString((String) stringAdapter.read(in));
                        break;
                    }
                    case "mncString": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setMncString((String) stringAdapter.read(in));
                        break;
                    }
                    case "activeDataSubscription": {
                        TypeAdapter flagAdapter = this.flagAdapter;
                        if (flagAdapter == null) {
                            flagAdapter = this.gson.getAdapter(Boolean.class);
                            this.flagAdapter = flagAdapter;
                        }
                        builder.setActiveDataSubscription((Boolean) flagAdapter.read(in));
                        break;
                    }
                    // An unknown name has its whole value skipped, including any nested object or
                    // array, so extra properties do not make the read fail.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace, leaving the reader just past this object for whatever
            // reads next.
            in.endObject();
            // Properties absent from the JSON were never set on the builder, so what they hold is
            // up to build().
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, SubscriptionInfo2 value) throws IOException {
            // A null record becomes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Names are written in a fixed order; read accepts any order, so the order matters
            // only for how the output looks.
            out.name("class");
            // Reference-typed fields are null-checked and written as explicit JSON null; on
            // reading, those nulls are skipped, so the field comes back unset on the builder.
            if (value.getClassName() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getClassName());
            }
            // subscriptionId is written with no null check; whatever the getter returns goes
            // straight to the Integer delegate.
            out.name("subscriptionId");
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, value.getSubscriptionId());
            out.name("iccId");
            if (value.getIccId() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getIccId());
            }
            out.name("simSlotIndex");
            // The numbered locals are separate copies of the single cached integerAdapter field;
            // each one re-reads the field and fills it if it is still null.
            TypeAdapter integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
                integerAdapter2 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter2;
            }
            integerAdapter2.write(out, value.getSimSlotIndex());
            out.name("displayName");
            if (value.getDisplayName() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getDisplayName());
            }
            out.name("carrierName");
            if (value.getCarrierName() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCarrierName());
            }
            out.name("dataRoaming");
            TypeAdapter integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
                integerAdapter3 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter3;
            }
            integerAdapter3.write(out, value.getDataRoaming());
            out.name("mcc");
            TypeAdapter integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
                integerAdapter4 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter4;
            }
            integerAdapter4.write(out, value.getMcc());
            out.name("mnc");
            TypeAdapter integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
                integerAdapter5 = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter5;
            }
            integerAdapter5.write(out, value.getMnc());
            out.name("countryIso");
            if (value.getCountryIso() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getCountryIso());
            }
            // networkRoaming and hidden are written without a null check, unlike the flags that
            // follow.
            out.name("networkRoaming");
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(out, value.getNetworkRoaming());
            out.name("hidden");
            TypeAdapter booleanAdapter2 = this.booleanAdapter;
            if (booleanAdapter2 == null) {
                booleanAdapter2 = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter2;
            }
            booleanAdapter2.write(out, value.getHidden());
            out.name("defaultDataSubscription");
            // Each nullable flag writes JSON null when absent, and otherwise uses flagAdapter.
            if (value.getDefaultDataSubscription() == null) {
                out.nullValue();
            } else {
                TypeAdapter flagAdapter = this.flagAdapter;
                if (flagAdapter == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(out, value.getDefaultDataSubscription());
            }
            out.name("defaultSmsSubscription");
            if (value.getDefaultSmsSubscription() == null) {
                out.nullValue();
            } else {
                TypeAdapter flagAdapter = this.flagAdapter;
                if (flagAdapter == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(out, value.getDefaultSmsSubscription());
            }
            out.name("defaultVoiceSubscription");
            if (value.getDefaultVoiceSubscription() == null) {
                out.nullValue();
            } else {
                TypeAdapter flagAdapter = this.flagAdapter;
                if (flagAdapter == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(out, value.getDefaultVoiceSubscription());
            }
            out.name("embedded");
            if (value.getEmbedded() == null) {
                out.nullValue();
            } else {
                TypeAdapter flagAdapter = this.flagAdapter;
                if (flagAdapter == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(out, value.getEmbedded());
            }
            // mccString and mncString are written after the numeric mcc and mnc, and independently
            // of them.
            out.name("mccString");
            if (value.getMccString() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getMccString());
            }
            out.name("mncString");
            if (value.getMncString() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getMncString());
            }
            out.name("activeDataSubscription");
            if (value.getActiveDataSubscription() == null) {
                out.nullValue();
            } else {
                TypeAdapter flagAdapter = this.flagAdapter;
                if (flagAdapter == null) {
                    flagAdapter = this.gson.getAdapter(Boolean.class);
                    this.flagAdapter = flagAdapter;
                }
                flagAdapter.write(out, value.getActiveDataSubscription());
            }
            // Closes the object opened at the top; the output carries all nineteen names, some
            // possibly with null values.
            out.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(SubscriptionInfoReport)";
        }
    }
}
