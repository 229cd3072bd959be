/*
 * Describes one service entry with eleven JSON properties and validates a JsonElement against that
 * shape. validateJsonElement checks in a fixed order: a null element, keys outside
 * knownProperties, keys missing from requiredProperties, primitive types for every field, and
 * finally pSIMOreSIM against the PSimOrEsim constants. The first failure throws
 * IllegalArgumentException. The static sets at the end define both the allowed and the required
 * names, so adding a field means updating the field list, those sets and the checks together.
 * equals, hashCode and toString each cover all eleven fields.
 */
package api.action;

import app.core.MessageBuilder;
import app.core.JsonEntries;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ServiceListObject {
    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("profileType")
    private String profileType;

    @SerializedName("profileName")
    private String profileName;

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("eid")
    private String eid;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("activationStatus")
    private String activationStatus;

    /**
     * Typed as the nested PSimOrEsim enum, whose wire values are "1" and "2", rather than as a
     * plain String.
     */
    @SerializedName("pSIMOreSIM")
    private PSimOrEsim pSIMOreSIM;

    /**
     * Turns null into the text "null" and adds four spaces after each line break. This keeps
     * nested multi-line output lined up under its label in toString.
     */
    public static String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    public static void validateJsonElement(JsonElement jsonElement) {
        // A null element fails here only while requiredProperties is non-empty. With the three
        // required names filled in below, it does fail.
        if (jsonElement == null) {
            if (!requiredProperties.isEmpty())
                throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredProperties.toString(), " in ServiceListObject is not found in the empty JSON string"));
        }
        // Every key must be one of the eleven known names. For example, {"serviceId":"s","foo":1}
        // is rejected for foo before required fields are looked at.
        for (Iterator entryIterator = JsonEntries.entryIterator(jsonElement); entryIterator.hasNext();) {
            Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) entryIterator.next();
            if (!knownProperties.contains(entry.getKey()))
                throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ServiceListObject` properties. JSON: %s", new Object[]{ entry.getKey(), jsonElement.toString() }));
        }
        // Only presence is tested. A key given as JSON null passes this loop, because get returns
        // JsonNull, and is then caught by the primitive checks below.
        for (String requiredProperty : (HashSet<String>) requiredProperties) {
            if (jsonElement.getAsJsonObject().get(requiredProperty) == null)
                throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", new Object[] { requiredProperty, jsonElement.toString() }));
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // The three required fields must be primitives and so cannot be JSON null.
        // {"serviceId":null,...} passes the presence check above but fails here, while a number
        // such as 7 is accepted as a primitive.
        if (!jsonObj.get("serviceId").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `serviceId` to be a primitive type in the JSON string but got `", jsonObj.get("serviceId").toString(), "`"));
        if (!jsonObj.get("serviceName").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `serviceName` to be a primitive type in the JSON string but got `", jsonObj.get("serviceName").toString(), "`"));
        if (!jsonObj.get("deviceType").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `deviceType` to be a primitive type in the JSON string but got `", jsonObj.get("deviceType").toString(), "`"));
        // Optional fields may be absent or JSON null, and only an object or array value is
        // rejected.
        if (jsonObj.get("primaryMsisdn") != null && !jsonObj.get("primaryMsisdn").isJsonNull() && !jsonObj.get("primaryMsisdn").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `", jsonObj
                        .get("primaryMsisdn").toString(), "`"));
        if (jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull() && !jsonObj.get("profileType").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `profileType` to be a primitive type in the JSON string but got `", jsonObj
                        .get("profileType").toString(), "`"));
        if (jsonObj.get("profileName") != null && !jsonObj.get("profileName").isJsonNull() && !jsonObj.get("profileName").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `profileName` to be a primitive type in the JSON string but got `", jsonObj
                        .get("profileName").toString(), "`"));
        if (jsonObj.get("primaryImsi") != null && !jsonObj.get("primaryImsi").isJsonNull() && !jsonObj.get("primaryImsi").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `", jsonObj
                        .get("primaryImsi").toString(), "`"));
        if (jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull() && !jsonObj.get("eid").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `eid` to be a primitive type in the JSON string but got `", jsonObj.get("eid")
                        .toString(), "`"));
        if (jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull() && !jsonObj.get("iccid").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `iccid` to be a primitive type in the JSON string but got `", jsonObj
                        .get("iccid").toString(), "`"));
        if (jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull() && !jsonObj.get("activationStatus").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `activationStatus` to be a primitive type in the JSON string but got `", jsonObj
                        .get("activationStatus").toString(), "`"));
        if (jsonObj.get("pSIMOreSIM") != null && !jsonObj.get("pSIMOreSIM").isJsonNull() && !jsonObj.get("pSIMOreSIM").isJsonPrimitive())
            throw new IllegalArgumentException(MessageJoiner.join("Expected the field `pSIMOreSIM` to be a primitive type in the JSON string but got `", jsonObj
                        .get("pSIMOreSIM").toString(), "`"));
        // pSIMOreSIM must equal a PSimOrEsim value exactly after getAsString. So the string "1"
        // and the number 1 both match _1, while the string "01" matches nothing.
        if (jsonObj.get("pSIMOreSIM") != null && !jsonObj.get("pSIMOreSIM").isJsonNull()) {
            String value = jsonObj.get("pSIMOreSIM").getAsString();
            PSimOrEsim[] values = PSimOrEsim.values();
            for (PSimOrEsim ety : values) {
                // On a match, return ends the whole method. Any check placed after this block
                // would therefore be skipped whenever pSIMOreSIM holds a valid value.
                if (ety.value.equals(value))
                    return;
            }
            throw new IllegalArgumentException(MessageBuilder.concat("Unexpected value '", value, "'"));
        }
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass means objects of different classes, subclasses included, never
        // compare equal.
        if (o == null || getClass() != o.getClass())
            return false;
        ServiceListObject t = (ServiceListObject)o;
        return (Objects.equals(this.serviceId, t.serviceId) &&
                Objects.equals(this.serviceName, t.serviceName) &&
                Objects.equals(this.deviceType, t.deviceType) &&
                Objects.equals(this.primaryMsisdn, t.primaryMsisdn) &&
                Objects.equals(this.profileType, t.profileType) &&
                Objects.equals(this.profileName, t.profileName) &&
                Objects.equals(this.primaryImsi, t.primaryImsi) &&
                Objects.equals(this.eid, t.eid) &&
                Objects.equals(this.iccid, t.iccid) &&
                Objects.equals(this.activationStatus, t.activationStatus) &&
                Objects.equals(this.pSIMOreSIM, t.pSIMOreSIM));
    }

    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(new Object[] { this.serviceId, this.serviceName, this.deviceType, this.primaryMsisdn, this.profileType, this.profileName, this.primaryImsi, this.eid, this.iccid, this.activationStatus, this.pSIMOreSIM });
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceListObject {\n");
        sb.append("    serviceId: ").append(toIndentedString(this.serviceId)).append("\n");
        sb.append("    serviceName: ").append(toIndentedString(this.serviceName)).append("\n");
        sb.append("    deviceType: ").append(toIndentedString(this.deviceType)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(this.primaryMsisdn)).append("\n");
        sb.append("    profileType: ").append(toIndentedString(this.profileType)).append("\n");
        sb.append("    profileName: ").append(toIndentedString(this.profileName)).append("\n");
        sb.append("    primaryImsi: ").append(toIndentedString(this.primaryImsi)).append("\n");
        sb.append("    eid: ").append(toIndentedString(this.eid)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(this.iccid)).append("\n");
        sb.append("    activationStatus: ").append(toIndentedString(this.activationStatus)).append("\n");
        // The enum prints through its own toString, which gives "1" or "2" rather than _1 or _2.
        sb.append("    pSIMOreSIM: ").append(toIndentedString(this.pSIMOreSIM)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @JsonAdapter(StringEnumAdapter.class)
    public enum PSimOrEsim {
        /**
         * The leading underscores are needed because a Java identifier cannot start with a digit.
         * The wire values are the strings "1" and "2".
         */
        _1("1"), _2("2");

        public final String value;

        PSimOrEsim(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * This initializer runs before the static block below, so the block's addAll calls find the
     * set already created. requiredProperties is assigned exactly once, inside that block.
     */
    public static final HashSet knownProperties = new HashSet();
    public static final HashSet requiredProperties;

    static {
        // Eleven names in total, one per SerializedName field. A field added to the class without
        // a name here would make validation reject JSON that carries it.
        Collections.addAll(knownProperties, "serviceId", "serviceName", "deviceType", "primaryMsisdn");
        Collections.addAll(knownProperties, "profileType", "profileName", "primaryImsi", "eid");
        knownProperties.add("iccid");
        knownProperties.add("activationStatus");
        knownProperties.add("pSIMOreSIM");
        requiredProperties = new HashSet();
        // Only serviceId, serviceName and deviceType are required, so the other eight fields may
        // be left out.
        requiredProperties.add("serviceId");
        requiredProperties.add("serviceName");
        requiredProperties.add("deviceType");
    }
}
