/*
 * Carries a profile transfer request of fifteen JSON properties. serviceName and channel are held
 * as enums whose JSON text differs from their constant names. The static block fills
 * knownProperties with all fifteen names and requiredProperties with serviceName, deviceType,
 * iccid and channel. equals and hashCode work over the same fifteen fields, and toString prints
 * each one on its own indented line through toIndentedString.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

public class TransferProfileRequest {

  /**
   * This initializer runs before the static block at the end of the class fills the set.
   * requiredProperties is left blank here and assigned exactly once in that block.
   */
  public static final HashSet knownProperties = new HashSet();

  public static final HashSet requiredProperties;
    
    /**
     * Each constant carries its JSON text in value; for example, STAND_ALONE is "StandAlone" and
     * _5G is "5g". toString returns that text, and Gson binds the enum through the adapter named
     * in the annotation.
     */
    @JsonAdapter(ServiceNameTypeAdapter.ForTransferProfile.class)
    public enum ServiceName {
        MULTI_SIM("MultiSIM"),
        SA("SA"),
        STAND_ALONE_SECONDARY("StandAloneSecondary"),
        STAND_ALONE("StandAlone"),
        M2_MBULK("M2Mbulk"),
        EMPLOYEE_TRAVEL("employeeTravel"),
        PROFILE_STATUS("profileStatus"),
        VO_WI_FI("VoWiFi"),
        NON_SIMVO_WI_FI("nonSIMVoWiFi"),
        VO_LTE("VoLTE"),
        /**
         * The leading underscore is needed because a Java identifier cannot start with a digit.
         */
        _5G("5g"),
        REPLACE_SIM("replaceSIM"),
        REPLACE_SIM_PRIMARY("replaceSIMPrimary");

        public final String value;

        ServiceName(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }
    
    @SerializedName("organizationId")
    private String organizationId;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("serviceName")
    private ServiceName serviceName;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("submitOrder")
    private String submitOrder;
    
    @SerializedName("iccid")
    private String iccid;
    
    @SerializedName("profileType")
    private String profileType;
    
    @JsonAdapter(ChannelStringAdapter.class)
    public static enum Channel2 {
        MDM("MDM"),
        SELF_SERVICE("selfService"),
        POS("POS"),
        CARRIER_APP("carrierApp"),
        OEM_APP("OEMApp"),
        ENTERPRISE_CLIENT("enterpriseClient"),
        BSS("BSS"),
        CARRIER_PORTAL("CarrierPortal"),
        POSBULK("POSBULK"),
        ES("ES");
        
        public final String value;

        Channel2(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }
    
    @SerializedName("channel")
    private Channel2 channel;
    
    @SerializedName("sendEmail")
    private String sendEmail;
    
    /**
     * Typed as Object, so its equality, its hash and its printed form all come from whatever
     * object it holds.
     */
    @SerializedName("carrierSpecific")
    private Object carrierSpecific;
    
    @SerializedName("currentEid")
    private String currentEid;
    
    @SerializedName("newEid")
    private String newEid;
    
    @SerializedName("forceNewIccid")
    private String forceNewIccid;
    
    /**
     * Null becomes the text "null", and each line break is followed by four spaces so multi-line
     * values stay indented under their label.
     */
    public static String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true; 
        if (o == null || getClass() != o.getClass())
            return false; 
        TransferProfileRequest transferProfileRequest = (TransferProfileRequest)o;
        // All fifteen fields must match, and carrierSpecific is compared using the held object's
        // own equals. Because getClass is compared above, a subclass instance never matches.
        return (Objects.equals(this.organizationId, transferProfileRequest.organizationId) && Objects.equals(this.customerId, transferProfileRequest.customerId) && Objects.equals(this.primaryMsisdn, transferProfileRequest.primaryMsisdn) && Objects.equals(this.primaryImsi, transferProfileRequest.primaryImsi) && Objects.equals(this.serviceName, transferProfileRequest.serviceName) && Objects.equals(this.deviceType, transferProfileRequest.deviceType) && Objects.equals(this.submitOrder, transferProfileRequest.submitOrder) && Objects.equals(this.iccid, transferProfileRequest.iccid) && Objects.equals(this.profileType, transferProfileRequest.profileType) && Objects.equals(this.channel, transferProfileRequest.channel) && Objects.equals(this.sendEmail, transferProfileRequest.sendEmail) && Objects.equals(this.carrierSpecific, transferProfileRequest.carrierSpecific) && Objects.equals(this.currentEid, transferProfileRequest.currentEid) && Objects.equals(this.newEid, transferProfileRequest.newEid) && Objects.equals(this.forceNewIccid, transferProfileRequest.forceNewIccid));
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.organizationId, this.customerId, this.primaryMsisdn, this.primaryImsi, this.serviceName, this.deviceType, 
                this.submitOrder, this.iccid, this.profileType, this.channel, this.sendEmail, this.carrierSpecific, this.currentEid, this.newEid, 
                this.forceNewIccid });
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransferProfileRequest {\n");
        sb.append("    organizationId: ").append(toIndentedString(this.organizationId)).append("\n");
        sb.append("    customerId: ").append(toIndentedString(this.customerId)).append("\n");
        sb.append("    primaryMsisdn: ").append(toIndentedString(this.primaryMsisdn)).append("\n");
        sb.append("    primaryImsi: ").append(toIndentedString(this.primaryImsi)).append("\n");
        // Enum fields print their JSON text through toString, so STAND_ALONE appears as
        // StandAlone.
        sb.append("    serviceName: ").append(toIndentedString(this.serviceName)).append("\n");
        sb.append("    deviceType: ").append(toIndentedString(this.deviceType)).append("\n");
        sb.append("    submitOrder: ").append(toIndentedString(this.submitOrder)).append("\n");
        sb.append("    iccid: ").append(toIndentedString(this.iccid)).append("\n");
        sb.append("    profileType: ").append(toIndentedString(this.profileType)).append("\n");
        sb.append("    channel: ").append(toIndentedString(this.channel)).append("\n");
        sb.append("    sendEmail: ").append(toIndentedString(this.sendEmail)).append("\n");
        sb.append("    carrierSpecific: ").append(toIndentedString(this.carrierSpecific)).append("\n");
        sb.append("    currentEid: ").append(toIndentedString(this.currentEid)).append("\n");
        sb.append("    newEid: ").append(toIndentedString(this.newEid)).append("\n");
        sb.append("    forceNewIccid: ").append(toIndentedString(this.forceNewIccid)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    static {
        // Fifteen names in total, one per SerializedName field, so a new field needs its name
        // added here as well.
        Collections.addAll(knownProperties, 
                "organizationId", "customerId", "primaryMsisdn", "primaryImsi");
        Collections.addAll(knownProperties, 
                "serviceName", "deviceType", "submitOrder", "iccid");
        Collections.addAll(knownProperties, 
                "profileType", "channel", "sendEmail", "carrierSpecific");
        knownProperties.add("currentEid");
        knownProperties.add("newEid");
        knownProperties.add("forceNewIccid");
        requiredProperties = new HashSet();
        // Four names are required, so the other eleven fields may be left out.
        Collections.addAll(requiredProperties, "serviceName", "deviceType", "iccid", "channel");
    }
}
