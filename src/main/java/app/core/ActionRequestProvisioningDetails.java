/*
 * Holds seventeen string settings of a provisioning request, each bound by Gson to the JSON key in
 * its @SerializedName, and checks a raw JsonElement against those keys. validateJsonObject first
 * rejects any key missing from knownFields before it looks at a value. It then requires each
 * listed field that is present and not JSON null to be a primitive. equals, hashCode and toString
 * all cover the same seventeen fields, and toString passes every value through indentValue so
 * multi-line text stays inside the printed block.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ActionRequestProvisioningDetails {

    /**
     * The JSON key differs from the field name in case (carrierIMSID against carrierImsId), so
     * Gson matches them only through this annotation; publicID and uniqueID below work the same
     * way.
     */
    @SerializedName("carrierIMSID")
    private String carrierImsId;

    @SerializedName("csr")
    private String csr;

    @SerializedName("sipRegUri")
    private String sipRegUri;

    @SerializedName("apn")
    private String apn;

    @SerializedName("sipUserName")
    private String sipUserName;

    @SerializedName("sipPassword")
    private String sipPassword;

    @SerializedName("imsi")
    private String imsi;

    @SerializedName("publicID")
    private String publicId;

    @SerializedName("pcscfAddress")
    private String pcscfAddress;

    @SerializedName("uniqueID")
    private String uniqueId;

    @SerializedName("certificate")
    private String certificate;

    /**
     * A hyphenated key can't be a Java identifier, so the annotation maps gateway-local-id onto
     * the camel-case field; the two ims identity keys below are mapped the same way.
     */
    @SerializedName("gateway-local-id")
    private String gatewayLocalId;

    @SerializedName("ims-private-identity")
    private String imsPrivateIdentity;

    @SerializedName("ims-public-identity")
    private String imsPublicIdentity;

    @SerializedName("mschapUsername")
    private String mschapUsername;

    @SerializedName("mschapPassword")
    private String mschapPassword;

    @SerializedName("profileName")
    private String profileName;

    public static final HashSet knownFields = new HashSet();

    static {
        // Seventeen keys, one per field, are added four at a time and the last one on its own.
        Collections.addAll(knownFields, "carrierIMSID", "csr", "sipRegUri", "apn");
        Collections.addAll(knownFields, "sipUserName", "sipPassword", "imsi", "publicID");
        Collections.addAll(knownFields, "pcscfAddress", "uniqueID", "certificate", "gateway-local-id");
        Collections.addAll(knownFields, "ims-private-identity", "ims-public-identity", "mschapUsername", "mschapPassword");
        knownFields.add("profileName");
    }

    /**
     * Read only by the null-element check in validateJsonObject; while it is empty, a null element
     * is not rejected at that check.
     */
    public static final HashSet requiredFields = new HashSet();

    /**
     * Used by toString: null prints as the text null, and each line break gains four spaces so
     * continuation lines sit under the field label. For example, a value of a, newline, b prints
     * as a, newline, four spaces, b.
     */
    public static String indentValue(String value) {
        return value == null ? "null" : value.toString().replace("\n", "\n    ");
    }

    /**
     * Throws IllegalArgumentException on the first problem it finds and otherwise returns
     * normally; it only reads the element and builds no object from it.
     */
    public static void validateJsonObject(JsonElement element) {
        // A null element fails here only when requiredFields has entries, and the message then
        // lists the whole set.
        if (element == null && !requiredFields.isEmpty()) {
            throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ", requiredFields.toString(), " in ActionRequestProvisioningDetails is not found in the empty JSON string"));
        } else {
            // The loop below reads each entry as a Map.Entry and compares its key with
            // knownFields.
            Iterator iterator = JsonEntries.entryIterator(element);

            // Every key in the JSON must be one of the known fields
            Map.Entry entry;
            // The do-while has two exits. When entries run out, the type checks run and the method
            // returns. When a key isn't in knownFields, the loop condition fails and control drops
            // to the throw after the loop. For {"apn":"x","foo":1}, apn passes, foo ends the loop,
            // and the message names foo.
            do {
                if (!iterator.hasNext()) {
                    // Reached only after every key has been found in knownFields; Gson's
                    // getAsJsonObject throws IllegalStateException if the element is not a JSON
                    // object.
                    JsonObject jsonObject = element.getAsJsonObject();
                    // Each check passes an absent key, an explicit JSON null or any primitive, so
                    // a number or boolean is accepted as well as a string; only an array or an
                    // object throws. The checks run in declaration order, so when two fields are
                    // bad the earlier one is reported, e.g. {"csr":{}} fails on csr.
                    if (jsonObject.get("carrierIMSID") != null && !jsonObject.get("carrierIMSID").isJsonNull() && !jsonObject.get("carrierIMSID").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `carrierIMSID` to be a primitive type in the JSON string but got `", jsonObject.get("carrierIMSID").toString(), "`"));
                    }

                    if (jsonObject.get("csr") != null && !jsonObject.get("csr").isJsonNull() && !jsonObject.get("csr").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `csr` to be a primitive type in the JSON string but got `", jsonObject.get("csr").toString(), "`"));
                    }

                    if (jsonObject.get("sipRegUri") != null && !jsonObject.get("sipRegUri").isJsonNull() && !jsonObject.get("sipRegUri").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `sipRegUri` to be a primitive type in the JSON string but got `", jsonObject.get("sipRegUri").toString(), "`"));
                    }

                    if (jsonObject.get("apn") != null && !jsonObject.get("apn").isJsonNull() && !jsonObject.get("apn").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `apn` to be a primitive type in the JSON string but got `", jsonObject.get("apn").toString(), "`"));
                    }

                    if (jsonObject.get("sipUserName") != null && !jsonObject.get("sipUserName").isJsonNull() && !jsonObject.get("sipUserName").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `sipUserName` to be a primitive type in the JSON string but got `", jsonObject.get("sipUserName").toString(), "`"));
                    }

                    if (jsonObject.get("sipPassword") != null && !jsonObject.get("sipPassword").isJsonNull() && !jsonObject.get("sipPassword").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `sipPassword` to be a primitive type in the JSON string but got `", jsonObject.get("sipPassword").toString(), "`"));
                    }

                    if (jsonObject.get("imsi") != null && !jsonObject.get("imsi").isJsonNull() && !jsonObject.get("imsi").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `imsi` to be a primitive type in the JSON string but got `", jsonObject.get("imsi").toString(), "`"));
                    }

                    if (jsonObject.get("publicID") != null && !jsonObject.get("publicID").isJsonNull() && !jsonObject.get("publicID").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `publicID` to be a primitive type in the JSON string but got `", jsonObject.get("publicID").toString(), "`"));
                    }

                    if (jsonObject.get("pcscfAddress") != null && !jsonObject.get("pcscfAddress").isJsonNull() && !jsonObject.get("pcscfAddress").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `pcscfAddress` to be a primitive type in the JSON string but got `", jsonObject.get("pcscfAddress").toString(), "`"));
                    }

                    if (jsonObject.get("uniqueID") != null && !jsonObject.get("uniqueID").isJsonNull() && !jsonObject.get("uniqueID").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `uniqueID` to be a primitive type in the JSON string but got `", jsonObject.get("uniqueID").toString(), "`"));
                    }

                    if (jsonObject.get("certificate") != null && !jsonObject.get("certificate").isJsonNull() && !jsonObject.get("certificate").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `certificate` to be a primitive type in the JSON string but got `", jsonObject.get("certificate").toString(), "`"));
                    }

                    if (jsonObject.get("gateway-local-id") != null && !jsonObject.get("gateway-local-id").isJsonNull() && !jsonObject.get("gateway-local-id").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `gateway-local-id` to be a primitive type in the JSON string but got `", jsonObject.get("gateway-local-id").toString(), "`"));
                    }

                    if (jsonObject.get("ims-private-identity") != null && !jsonObject.get("ims-private-identity").isJsonNull() && !jsonObject.get("ims-private-identity").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `ims-private-identity` to be a primitive type in the JSON string but got `", jsonObject.get("ims-private-identity").toString(), "`"));
                    }

                    if (jsonObject.get("ims-public-identity") != null && !jsonObject.get("ims-public-identity").isJsonNull() && !jsonObject.get("ims-public-identity").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `ims-public-identity` to be a primitive type in the JSON string but got `", jsonObject.get("ims-public-identity").toString(), "`"));
                    }

                    if (jsonObject.get("mschapUsername") != null && !jsonObject.get("mschapUsername").isJsonNull() && !jsonObject.get("mschapUsername").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `mschapUsername` to be a primitive type in the JSON string but got `", jsonObject.get("mschapUsername").toString(), "`"));
                    }

                    if (jsonObject.get("mschapPassword") != null && !jsonObject.get("mschapPassword").isJsonNull() && !jsonObject.get("mschapPassword").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `mschapPassword` to be a primitive type in the JSON string but got `", jsonObject.get("mschapPassword").toString(), "`"));
                    }

                    // All seventeen keys get a block like this, so a new field needs one here as
                    // well as an entry in knownFields.
                    if (jsonObject.get("profileName") != null && !jsonObject.get("profileName").isJsonNull() && !jsonObject.get("profileName").isJsonPrimitive()) {
                        throw new IllegalArgumentException(MessageJoiner.join("Expected the field `profileName` to be a primitive type in the JSON string but got `", jsonObject.get("profileName").toString(), "`"));
                    }

                    return;
                }

                // The iterator is raw, so each element is cast before getKey is read in the loop
                // condition.
                entry = (Map.Entry)iterator.next();
            } while(knownFields.contains(entry.getKey()));

            // Only the first unknown key is named, because the loop stops there; the whole JSON
            // text is appended to the message.
            throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ActionRequestProvisioningDetails` properties. JSON: %s", entry.getKey(), element.toString()));
        }
    }

    /**
     * Because classes are compared with getClass, an instance never equals an instance of a
     * subclass, and Objects.equals counts two null fields as equal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ActionRequestProvisioningDetails other = (ActionRequestProvisioningDetails)o;
            return Objects.equals(this.carrierImsId, other.carrierImsId) && Objects.equals(this.csr, other.csr) && Objects.equals(this.sipRegUri, other.sipRegUri) && Objects.equals(this.apn, other.apn) && Objects.equals(this.sipUserName, other.sipUserName) && Objects.equals(this.sipPassword, other.sipPassword) && Objects.equals(this.imsi, other.imsi) && Objects.equals(this.publicId, other.publicId) && Objects.equals(this.pcscfAddress, other.pcscfAddress) && Objects.equals(this.uniqueId, other.uniqueId) && Objects.equals(this.certificate, other.certificate) && Objects.equals(this.gatewayLocalId, other.gatewayLocalId) && Objects.equals(this.imsPrivateIdentity, other.imsPrivateIdentity) && Objects.equals(this.imsPublicIdentity, other.imsPublicIdentity) && Objects.equals(this.mschapUsername, other.mschapUsername) && Objects.equals(this.mschapPassword, other.mschapPassword) && Objects.equals(this.profileName, other.profileName);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects give equal hashes;
        // Objects.hash accepts null entries.
        Object[] values = new Object[]{this.carrierImsId, this.csr, this.sipRegUri, this.apn, this.sipUserName, this.sipPassword, this.imsi, this.publicId, this.pcscfAddress, this.uniqueId, this.certificate, this.gatewayLocalId, this.imsPrivateIdentity, this.imsPublicIdentity, this.mschapUsername, this.mschapPassword, this.profileName};
        return Objects.hash(values);
    }

    public final String toString() {
        // Labels follow the JSON keys for most fields (carrierIMSID, publicID, uniqueID) but use
        // the Java names for the hyphenated ones, e.g. gatewayLocalId rather than
        // gateway-local-id.
        return "class ActionRequestProvisioningDetails {\n    carrierIMSID: " + indentValue(this.carrierImsId) + "\n    csr: " + indentValue(this.csr) + "\n    sipRegUri: " + indentValue(this.sipRegUri) + "\n    apn: " + indentValue(this.apn) + "\n    sipUserName: " + indentValue(this.sipUserName) + "\n    sipPassword: " + indentValue(this.sipPassword) + "\n    imsi: " + indentValue(this.imsi) + "\n    publicID: " + indentValue(this.publicId) + "\n    pcscfAddress: " + indentValue(this.pcscfAddress) + "\n    uniqueID: " + indentValue(this.uniqueId) + "\n    certificate: " + indentValue(this.certificate) + "\n    gatewayLocalId: " + indentValue(this.gatewayLocalId) + "\n    imsPrivateIdentity: " + indentValue(this.imsPrivateIdentity) + "\n    imsPublicIdentity: " + indentValue(this.imsPublicIdentity) + "\n    mschapUsername: " + indentValue(this.mschapUsername) + "\n    mschapPassword: " + indentValue(this.mschapPassword) + "\n    profileName: " + indentValue(this.profileName) + "\n}";
    }
}
