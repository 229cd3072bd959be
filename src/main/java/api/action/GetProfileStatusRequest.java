/*
 * Models a profile-status request: subscriber identifiers, a channel chosen from a fixed set of
 * string-valued constants, tracking fields, a free-form carrierSpecific payload and a list of
 * ActionRequest entries. Static sets record the ten JSON keys the model defines, and actionList is
 * the only required key. The mutators set the MSISDN, the customer id and the action list, and fix
 * the channel to CARRIER_APP. equals, hashCode and toString each cover all ten fields.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class GetProfileStatusRequest {
  public static final HashSet<String> allowedFields = new HashSet<String>();

  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  // Collections.addAll adds these keys in a single call. Together with the adds below, the set
  // holds all ten serialized names.
  Collections.addAll(allowedFields, "primaryImsi", "primaryMsisdn", "customerId", "channel");
  Collections.addAll(allowedFields, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
  allowedFields.add("correlationId");
  allowedFields.add("actionList");

  // actionList is the only key that must be present. Every other key may be left out.
  requiredFields.add("actionList");

}

  /**
   * The enum is bound through CallStatusEnumAdapter. Its JSON form is each constant's value
   * string, which can differ from the constant name.
   */
  @JsonAdapter(CallStatusEnumAdapter.class)
  public enum Channel2 {
    MDM("MDM"),
    
    /**
     * The name and the value differ here: SELF_SERVICE is sent as "selfService". Code that
     * compares against the wire string must use the value field.
     */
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

    @Override
    public String toString() {
      // Prints the wire value, so CARRIER_APP shows as "carrierApp".
      return String.valueOf(value);
    }
  }

  @SerializedName(value = "primaryImsi")
  private String primaryImsi;

  @SerializedName(value = "primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName(value = "customerId")
  private String customerId;

  @SerializedName(value = "channel")
  private Channel2 channel;

  @SerializedName(value = "organizationId")
  private String organizationId;

  /**
   * Declared as Object, so its shape is not fixed by this model.
   */
  @SerializedName(value = "carrierSpecific")
  private Object carrierSpecific;

  @SerializedName(value = "transactionId")
  private String transactionId;

  @SerializedName(value = "timeStamp")
  private String timeStamp;

  @SerializedName(value = "correlationId")
  private String correlationId;

  @SerializedName(value = "actionList")
  private List<ActionRequest> actionList;

  public GetProfileStatusRequest() {
    // A new request starts with an empty, non-null action list.
    this.actionList = new ArrayList<ActionRequest>();
  }

  public void setPrimaryMsisdn(String primaryMsisdn) {
    this.primaryMsisdn = primaryMsisdn;
  }

  /**
   * There is no general channel setter; this method is the only one that assigns channel, and it
   * always picks CARRIER_APP ("carrierApp").
   */
  public void useCarrierAppChannel() {
    this.channel = Channel2.CARRIER_APP;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setActionList(ArrayList<ActionRequest> actionList) {
    // Stores the given list reference as is, so later changes to that list are visible through
    // this request.
    this.actionList = actionList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    GetProfileStatusRequest getProfileStatusRequest = (GetProfileStatusRequest) o;
    // Compares all ten fields with Objects.equals, so two nulls match and each list is compared
    // element by element.
    return Objects.equals(this.primaryImsi, getProfileStatusRequest.primaryImsi) &&
        Objects.equals(this.primaryMsisdn, getProfileStatusRequest.primaryMsisdn) &&
        Objects.equals(this.customerId, getProfileStatusRequest.customerId) &&
        Objects.equals(this.channel, getProfileStatusRequest.channel) &&
        Objects.equals(this.organizationId, getProfileStatusRequest.organizationId) &&
        Objects.equals(this.carrierSpecific, getProfileStatusRequest.carrierSpecific) &&
        Objects.equals(this.transactionId, getProfileStatusRequest.transactionId) &&
        Objects.equals(this.timeStamp, getProfileStatusRequest.timeStamp) &&
        Objects.equals(this.correlationId, getProfileStatusRequest.correlationId) &&
        Objects.equals(this.actionList, getProfileStatusRequest.actionList);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps the two consistent.
    return Objects.hash(primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetProfileStatusRequest {\n");
    sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n");
    sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    channel: ").append(toIndentedString(channel)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n");
    sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
    sb.append("    actionList: ").append(toIndentedString(actionList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  public static String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
