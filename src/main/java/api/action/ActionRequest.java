/*
 * Holds one action request as a Gson-mapped object, and checks raw JSON before it is bound to that
 * object. Each private field names the JSON key it maps to through @SerializedName. Each nested
 * enum pairs a constant with the exact wire string in its public value field, and its toString
 * returns that string. The static validate method walks a JsonElement in a fixed order: it rejects
 * keys not in knownFields, requires every key in requiredFields, checks that the named scalar
 * fields are JSON primitives, and matches the enum-backed fields against the value strings of
 * their enum. A few mutators set fixed values, and toString, equals and hashCode each cover the
 * same full set of fields.
 */
package api.action;

import app.core.ActionRequestProvisioningDetails;
import app.core.FieldAppender;
import app.core.JsonEntries;
import app.core.MessageBuilder;
import app.core.MessageJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

//CHECKSTYLE:OFF
public class ActionRequest {
  //CHECKSTYLE:ON
  @SerializedName("deviceType")
  private String deviceType;

  @SerializedName("profileType")
  private String profileType;

  @SerializedName("provisioningDetails")
  private ActionRequestProvisioningDetails provisioningDetails;

  @SerializedName("downloadStatus")
  private String downloadStatus;

  /**
   * Uppercase JSON key "SMDP", held as a BigDecimal, so Gson binds it from a JSON number; SMSR
   * below works the same way.
   */
  @SerializedName("SMDP")
  private BigDecimal smdp;

  @SerializedName("SMSR")
  private BigDecimal smsr;

  /**
   * Gets or Sets serviceName.
   */
  @JsonAdapter(ServiceNameTypeAdapter.class)
  public enum ServiceName {
    /**
     * Wire strings differ in case and spelling from the constant names, and validate matches them
     * with a case-sensitive equals, so "VoLTE" is accepted but "volte" or "VO_LTE" is rejected.
     * _5G carries its underscore because a Java identifier cannot start with a digit.
     */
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

    _5G("5g"),

    REPLACE_SIM("replaceSIM"),

    REPLACE_SIM_PRIMARY("replaceSIMPrimary");

    /**
     * validate reads this field directly when it scans values(), so changing a string here changes
     * what JSON it accepts.
     */
    public final String value;

    ServiceName(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      // Returns the wire string rather than the constant name, so toIndentedString prints VO_LTE
      // as VoLTE.
      return String.valueOf(value);
    }

  }

  /**
   * Declared before its enum type; Java allows a field to use a nested type declared further down.
   */
  @SerializedName("confirmationCodeRequired")
  private ConfirmationCodeRequired confirmationCodeRequired;

  @SerializedName("actionId")
  private String actionId;

  @SerializedName("serviceName")
  private ServiceName serviceName;

  /**
   * Gets or Sets submitOrder.
   */
  @JsonAdapter(SubmitOrderTypeAdapter.class)
  public enum SubmitOrder {
    /**
     * EMPTY maps to the empty string, so "submitOrder": "" passes validate, while a value such as
     * "Add" fails because the match is case-sensitive.
     */
    NONE("none"),

    ADD("add"),

    CANCEL("cancel"),

    SUSPEND("suspend"),

    SWAP("swap"),

    CHANGE_SIM("changeSIM"),

    REPLACE_SIM("replaceSIM"),

    EMPTY("");

    public final String value;

    SubmitOrder(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  @SerializedName("submitOrder")
  private SubmitOrder submitOrder;

  @SerializedName("planId")
  private String planId;

  @SerializedName("oldPlanId")
  private String oldPlanId;

  /**
   * Gets or Sets checkEligibility.
   */
  @JsonAdapter(CheckEligibilityTypeAdapter.class)
  public enum CheckEligibility {
    /**
     * Like SubmitOrder, EMPTY lets an empty string pass validate alongside "yes" and "no".
     */
    YES("yes"),

    NO("no"),

    EMPTY("");

    public final String value;

    CheckEligibility(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  @SerializedName("checkEligibility")
  private CheckEligibility checkEligibility;

  @SerializedName("sendEmail")
  private String sendEmail;

  @SerializedName("activationCode")
  private String activationCode;

  @SerializedName("eid")
  private String eid;

  @SerializedName("imei")
  private String imei;

  @SerializedName("meid")
  private String meid;

  @SerializedName("iccid")
  private String iccid;

  @SerializedName("oldIccid")
  private String oldIccid;

  @SerializedName("imsi")
  private String imsi;

  @SerializedName("oldImsi")
  private String oldImsi;

  @SerializedName("msisdn")
  private String msisdn;

  @SerializedName("oldMsisdn")
  private String oldMsisdn;

  @SerializedName("confirmationCode")
  private String confirmationCode;

  /**
   * Gets or Sets flowType.
   */
  @JsonAdapter(FlowTypeTypeAdapter.class)
  public enum FlowType {
    /**
     * Every wire value is camelCase; validate accepts only these exact spellings for the optional
     * flowType key.
     */
    NEW_SUBSCRIPTION("newSubscription"),

    NEW_SUBSCRIPTION_SA_WATCH("newSubscriptionSaWatch"),

    MANAGE_ACCOUNT("manageAccount"),

    MANAGE_ACCOUNT_SA_WATCH("manageAccountSaWatch"),

    PAIR_WATCH_AGAIN("pairWatchAgain"),

    PAIR_WATCH_AGAIN_SA_WATCH("pairWatchAgainSaWatch"),

    SWAP("swap"),

    OPTIONAL_SIM_TRANSFER("optionalSIMTransfer"),

    PROGRESS_BAR("progressBar"),

    ERROR("error"),

    SWAP_PRIMARY("swapPrimary"),

    ICLOUD_PROVISIONING("icloudProvisioning");

    public final String value;

    FlowType(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  @SerializedName("flowType")
  private FlowType flowType;

  @SerializedName("smdsAddress")
  private String smdsAddress;

  @SerializedName("smdsCall")
  private String smdsCall;

  @SerializedName("smdpStep")
  private String smdpStep;

  /**
   * Gets or Sets activationStatus.
   */
  @JsonAdapter(EnumStringTypeAdapter.class)
  public enum ActivationStatus {
    /**
     * Wire values mix capitalised words, hyphenated forms such as "Pending-Profile-Release" and
     * the camelCase "cancelOrder", and each must match exactly.
     */
    NEW("New"),

    ACTIVE("Active"),

    PENDING_PROFILE_RELEASE("Pending-Profile-Release"),

    IN_PROGRESS("In-Progress"),

    INACTIVE("Inactive"),

    UNUSABLE("Unusable"),

    PROVISIONED("Provisioned"),

    CANCEL_ORDER("cancelOrder");

    public final String value;

    ActivationStatus(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  @SerializedName("activationStatus")
  private ActivationStatus activationStatus;

  /**
   * Gets or Sets eligibilityStatus.
   */
  @JsonAdapter(EligibilityStatusTypeAdapter.class)
  public enum EligibilityStatus {
    /**
     * validate compares the primitive's getAsString() with these strings, so a JSON number 2
     * passes as "2", but 2.0 becomes "2.0" and is rejected, as is "5".
     */
    _0("0"),

    _1("1"),

    _2("2"),

    _3("3"),

    _4("4");

    public final String value;

    EligibilityStatus(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  @SerializedName("eligibilityStatus")
  private EligibilityStatus eligibilityStatus;

  /**
   * The JSON key contains hyphens, which cannot appear in a Java identifier, so the field name
   * differs from the key; toString labels it altSmdpFQDN.
   */
  @SerializedName("alt-smdp-FQDN")
  private String altSmdpFqdn;

  @SerializedName("vendor")
  private String vendor;

  /**
   * Gets or Sets confirmationCodeRequired.
   */
  @JsonAdapter(ConfirmationCodeRequiredTypeAdapter.class)
  public enum ConfirmationCodeRequired {
    /**
     * Capitalised and lowercase spellings are separate constants because matching is
     * case-sensitive: "Yes" and "yes" both pass validate, but "YES" does not.
     */
    YES("Yes"),

    NO("No"),

    YES2("yes"),

    NO2("no"),

    EMPTY("");

    public final String value;

    ConfirmationCodeRequired(String value) {
      this.value = value;
    }

    @Override
    public final String toString() {
      return String.valueOf(value);
    }

  }

  /**
   * Initializes a new {@code ActionRequest} instance.
   */
  public ActionRequest() {

  }

  // CHECKSTYLE:OFF
  public static final HashSet<String> knownFields = new HashSet<>();
  /**
   * validate treats each key in requiredFields as mandatory and rejects any key that is not in
   * knownFields. Both sets are static and shared by every caller.
   */
  public static final HashSet<String> requiredFields = new HashSet<>();

  static {
    // Keys here must be spelled exactly as in @SerializedName, including "alt-smdp-FQDN", "SMDP"
    // and "SMSR". A field added to the class without its key here makes validate reject any JSON
    // that carries it.
    Collections.addAll(knownFields, "actionId", "serviceName", "submitOrder",
        "planId");
    Collections.addAll(knownFields, "oldPlanId", "checkEligibility", "sendEmail",
        "activationCode");
    Collections.addAll(knownFields, "eid", "imei", "meid", "iccid");
    Collections.addAll(knownFields, "oldIccid", "imsi", "oldImsi", "msisdn");
    Collections.addAll(knownFields, "oldMsisdn", "confirmationCode", "flowType",
        "smdsAddress");
    Collections.addAll(knownFields, "smdsCall", "smdpStep", "activationStatus",
        "eligibilityStatus");
    Collections.addAll(knownFields, "alt-smdp-FQDN", "vendor", "deviceType",
        "profileType");
    Collections.addAll(knownFields, "provisioningDetails", "downloadStatus",
        "SMDP", "SMSR");
    knownFields.add("confirmationCodeRequired");
    // Later steps in validate call jsonObj.get("actionId") and jsonObj.get("serviceName") without
    // a null check, relying on this set having already enforced that both keys are present.
    requiredFields.add("actionId");
    requiredFields.add("serviceName");
  }

  // CHECKSTYLE:ON

  public final void useDefaultActionId() {
    // Sets the fixed identifier "1" instead of taking a caller-supplied value.
    this.actionId = "1";
  }

  public final void setIccid(String iccid) {
    this.iccid = iccid;
  }

  public final void setServiceName(ServiceName serviceName) {
    this.serviceName = serviceName;
  }

  public final void setSendEmail(String sendEmail) {
    this.sendEmail = sendEmail;
  }

  public final void resetSubmitOrder() {
    // Restores NONE, whose wire value is "none", not the EMPTY constant.
    this.submitOrder = SubmitOrder.NONE;
  }

  public final void resetCheckEligibility() {
    // Sets NO, whose wire value is "no".
    this.checkEligibility = CheckEligibility.NO;
  }

  public final void setProfileType(String profileType) {
    this.profileType = profileType;
  }

  public final void setDeviceTypeAndroid() {
    // Sets the fixed lowercase string "android"; no other device type has a dedicated setter here.
    this.deviceType = "android";
  }

  /**
   * Create a string representation of this pojo.
   */
  @Override
  public final String toString() {
    // Builds the text in one pass. Each FieldAppender.append call receives a string field, the
    // builder and the label of the next field, while enum and object fields go through
    // toIndentedString and get their next label appended separately. Moving a field therefore
    // means moving its label argument too, or labels will sit beside the wrong values.
    StringBuilder sb = new StringBuilder("class ActionRequest {\n    actionId: ");
    FieldAppender.append(actionId, sb, "\n    serviceName: ");
    // Enum fields print their wire value, so VO_LTE appears as "serviceName: VoLTE".
    sb.append(toIndentedString(serviceName));
    sb.append("\n    submitOrder: ");
    sb.append(toIndentedString(submitOrder));
    sb.append("\n    planId: ");
    FieldAppender.append(planId, sb, "\n    oldPlanId: ");
    FieldAppender.append(oldPlanId, sb, "\n    checkEligibility: ");
    sb.append(toIndentedString(checkEligibility));
    sb.append("\n    sendEmail: ");
    FieldAppender.append(sendEmail, sb, "\n    activationCode: ");
    FieldAppender.append(activationCode, sb, "\n    eid: ");
    FieldAppender.append(eid, sb, "\n    imei: ");
    FieldAppender.append(imei, sb, "\n    meid: ");
    FieldAppender.append(meid, sb, "\n    iccid: ");
    FieldAppender.append(iccid, sb, "\n    oldIccid: ");
    FieldAppender.append(oldIccid, sb, "\n    imsi: ");
    FieldAppender.append(imsi, sb, "\n    oldImsi: ");
    FieldAppender.append(oldImsi, sb, "\n    msisdn: ");
    FieldAppender.append(msisdn, sb, "\n    oldMsisdn: ");
    FieldAppender.append(oldMsisdn, sb, "\n    confirmationCode: ");
    FieldAppender.append(confirmationCode, sb, "\n    flowType: ");
    sb.append(toIndentedString(flowType));
    sb.append("\n    smdsAddress: ");
    FieldAppender.append(smdsAddress, sb, "\n    smdsCall: ");
    FieldAppender.append(smdsCall, sb, "\n    smdpStep: ");
    FieldAppender.append(smdpStep, sb, "\n    activationStatus: ");
    sb.append(toIndentedString(activationStatus));
    sb.append("\n    eligibilityStatus: ");
    sb.append(toIndentedString(eligibilityStatus));
    // The label spells altSmdpFQDN, matching neither the field name altSmdpFqdn nor the JSON key.
    sb.append("\n    altSmdpFQDN: ");
    FieldAppender.append(altSmdpFqdn, sb, "\n    vendor: ");
    FieldAppender.append(vendor, sb, "\n    deviceType: ");
    FieldAppender.append(deviceType, sb, "\n    profileType: ");
    FieldAppender.append(profileType, sb, "\n    provisioningDetails: ");
    // provisioningDetails may print several lines; toIndentedString indents its continuation lines
    // so they nest under this label.
    sb.append(toIndentedString(provisioningDetails));
    sb.append("\n    downloadStatus: ");
    FieldAppender.append(downloadStatus, sb, "\n    SMDP: ");
    // BigDecimal values print through BigDecimal.toString, which can use exponent form: a value
    // built from "1E+3" shows as 1E+3, not 1000.
    return sb.append(toIndentedString(smdp)).append("\n    SMSR: ").append(toIndentedString(smsr))
        .append("\n    confirmationCodeRequired: ").append(toIndentedString(confirmationCodeRequired))
        .append("\n}").toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public static String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of raising an exception.
    if (o == null) {
      return "null";
    }

    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b"; single-line
    // values pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals a plain
    // ActionRequest, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActionRequest actionRequest = (ActionRequest) o;
    // Objects.equals treats two nulls as equal. BigDecimal equality is scale-sensitive, so an SMDP
    // of 1.0 and one of 1.00 make two requests unequal.
    return Objects.equals(actionId, actionRequest.actionId)
        && Objects.equals(serviceName, actionRequest.serviceName)
        && Objects.equals(submitOrder, actionRequest.submitOrder)
        && Objects.equals(planId, actionRequest.planId)
        && Objects.equals(oldPlanId, actionRequest.oldPlanId)
        && Objects.equals(checkEligibility, actionRequest.checkEligibility)
        && Objects.equals(sendEmail, actionRequest.sendEmail)
        && Objects.equals(activationCode, actionRequest.activationCode)
        && Objects.equals(eid, actionRequest.eid)
        && Objects.equals(imei, actionRequest.imei)
        && Objects.equals(meid, actionRequest.meid)
        && Objects.equals(iccid, actionRequest.iccid)
        && Objects.equals(oldIccid, actionRequest.oldIccid)
        && Objects.equals(imsi, actionRequest.imsi)
        && Objects.equals(oldImsi, actionRequest.oldImsi)
        && Objects.equals(msisdn, actionRequest.msisdn)
        && Objects.equals(oldMsisdn, actionRequest.oldMsisdn)
        && Objects.equals(confirmationCode, actionRequest.confirmationCode)
        && Objects.equals(flowType, actionRequest.flowType)
        && Objects.equals(smdsAddress, actionRequest.smdsAddress)
        && Objects.equals(smdsCall, actionRequest.smdsCall)
        && Objects.equals(smdpStep, actionRequest.smdpStep)
        && Objects.equals(activationStatus, actionRequest.activationStatus)
        && Objects
        .equals(eligibilityStatus, actionRequest.eligibilityStatus)
        && Objects.equals(altSmdpFqdn, actionRequest.altSmdpFqdn)
        && Objects.equals(vendor, actionRequest.vendor)
        && Objects.equals(deviceType, actionRequest.deviceType)
        && Objects.equals(profileType, actionRequest.profileType)
        && Objects.equals(provisioningDetails, actionRequest.provisioningDetails)
        && Objects.equals(downloadStatus, actionRequest.downloadStatus)
        && Objects.equals(smdp, actionRequest.smdp)
        && Objects.equals(smsr, actionRequest.smsr)
        && Objects.equals(confirmationCodeRequired, actionRequest.confirmationCodeRequired);
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields that equals compares, so equal requests hash alike; BigDecimal
    // hashing is scale-sensitive too, which matches equals.
    return Objects.hash(actionId, serviceName, submitOrder, planId,
        oldPlanId, checkEligibility, sendEmail, activationCode,
        eid, imei, meid, iccid, oldIccid, imsi, oldImsi, msisdn,
        oldMsisdn, confirmationCode, flowType, smdsAddress, smdsCall,
        smdpStep, activationStatus, eligibilityStatus, altSmdpFqdn,
        vendor, deviceType, profileType, provisioningDetails,
        downloadStatus, smdp, smsr, confirmationCodeRequired);
  }

  /**
   * Checks raw JSON in stages and throws IllegalArgumentException at the first problem: null
   * input, an unknown key, a missing required key, a non-primitive scalar, or a string outside an
   * enum's values. It returns normally only when every stage passes, and it does not bind the JSON
   * to an instance.
   */
  public static void validate(JsonElement jsonElement) {
    // check to see if the JSON string contains additional fields
    if (jsonElement == null) {
      // requiredFields always holds actionId and serviceName, so a null element throws here, with
      // the set's contents in the message.
      if (!ActionRequest.requiredFields.isEmpty()) { // has required fields but
        // JSON element is null
        throw new IllegalArgumentException(MessageJoiner.join("The required field(s) ",
            ActionRequest.requiredFields.toString(), " in ActionRequest is not found in the empty JSON string"));
      }
    }

    // Each top-level key is checked against knownFields, and the first unknown key throws with the
    // whole JSON text in the message.
    Iterator<Map.Entry<String, JsonElement>> iterator = JsonEntries.iterate(jsonElement);
    while (iterator.hasNext()) {
      // Only top-level keys are checked here; keys inside provisioningDetails are left to the
      // nested validator called further down.
      Map.Entry<String, JsonElement> entry = iterator.next();
      if (!ActionRequest.knownFields.contains(entry.getKey())) {
        throw new IllegalArgumentException(String
            .format("The field `%s` in the JSON string is not defined in the `ActionRequest`"
                    + " properties. JSON: %s", entry.getKey(),
                jsonElement.toString()));
      }
    }

    // check to make sure all required properties/fields are present in the JSON
    // string
    for (String requiredField : ActionRequest.requiredFields) {
      // Presence means get() returns a Java null. A key sent as JSON null yields a JsonNull, so it
      // counts as present here and is then rejected by the primitive check below.
      // getAsJsonObject() throws IllegalStateException if the element is not a JSON object.
      if (jsonElement.getAsJsonObject().get(requiredField) == null) {
        throw new IllegalArgumentException(
            "The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
      }
    }
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // Any primitive passes, whether a string, number or boolean, so "actionId": 7 is accepted;
    // only arrays, objects and JSON null are rejected.
    if (!jsonObj.get("actionId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `actionId` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("actionId").toString(), "`"));
    }
    // Unlike the optional fields below, a JSON null is not allowed here, because JsonNull is not a
    // primitive.
    if (!jsonObj.get("serviceName").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `serviceName` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("serviceName").toString(), "`"));
    }
    // validate the required field `serviceName`
    String serviceNameValue = jsonObj.get("serviceName").getAsString();
    // Linear scan of the enum's wire values. For "VoLTE" the loop stops at VO_LTE; "volte" matches
    // nothing and the method throws with the offending value in the message.
    boolean serviceNameKnown = false;
    for (ServiceName candidate : ServiceName.values()) {
      if (candidate.value.equals(serviceNameValue)) {
        serviceNameKnown = true;
        break;
      }
    }
    if (!serviceNameKnown) {
      throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", serviceNameValue, "'"));
    }

    // ensure the optional field is a primitive if present
    if (jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()
        && !jsonObj.get("submitOrder").isJsonPrimitive()) {
      // Optional scalars follow one pattern: an absent key or a JSON null passes, and only an
      // array or object fails. For example "planId": 12 passes, but "planId": {"a": 1} throws.
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `submitOrder` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("submitOrder").toString(), "`"));
    }
    // validate the optional field `submitOrder`
    if (jsonObj.get("submitOrder") != null && !jsonObj.get("submitOrder").isJsonNull()) {
      // getAsString() is reached only after the check above has ruled out non-primitives, so it
      // converts numbers and booleans to text rather than failing; true becomes "true" and then
      // matches no constant.
      String submitOrderValue = jsonObj.get("submitOrder").getAsString();
      boolean submitOrderKnown = false;
      // The empty string matches EMPTY here, so "submitOrder": "" is valid.
      for (SubmitOrder candidate : SubmitOrder.values()) {
        if (candidate.value.equals(submitOrderValue)) {
          submitOrderKnown = true;
          break;
        }
      }
      if (!submitOrderKnown) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", submitOrderValue, "'"));
      }
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("planId") != null && !jsonObj.get("planId").isJsonNull()
        && !jsonObj.get("planId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `planId` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("planId").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("oldPlanId") != null && !jsonObj.get("oldPlanId").isJsonNull()
        && !jsonObj.get("oldPlanId").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `oldPlanId` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("oldPlanId").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()
        && !jsonObj.get("checkEligibility").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `checkEligibility` to be a primitive type in"
              + " the JSON string but got `", jsonObj.get("checkEligibility").toString(), "`"));
    }
    // validate the optional field `checkEligibility`
    if (jsonObj.get("checkEligibility") != null && !jsonObj.get("checkEligibility").isJsonNull()) {
      // Same scan as submitOrder; a value of "Yes" is rejected because only lowercase "yes", "no"
      // and the empty string are listed.
      String checkEligibilityValue = jsonObj.get("checkEligibility").getAsString();
      boolean checkEligibilityKnown = false;
      for (CheckEligibility candidate : CheckEligibility.values()) {
        if (candidate.value.equals(checkEligibilityValue)) {
          checkEligibilityKnown = true;
          break;
        }
      }
      if (!checkEligibilityKnown) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", checkEligibilityValue, "'"));
      }
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("sendEmail") != null && !jsonObj.get("sendEmail").isJsonNull()
        && !jsonObj.get("sendEmail").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `sendEmail` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("sendEmail").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("activationCode") != null && !jsonObj.get("activationCode").isJsonNull()
        && !jsonObj.get("activationCode").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `activationCode` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("activationCode").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("eid") != null && !jsonObj.get("eid").isJsonNull()
        && !jsonObj.get("eid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `eid` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("eid").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("imei") != null && !jsonObj.get("imei").isJsonNull()
        && !jsonObj.get("imei").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `imei` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("imei").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("meid") != null && !jsonObj.get("meid").isJsonNull()
        && !jsonObj.get("meid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `meid` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("meid").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("iccid") != null && !jsonObj.get("iccid").isJsonNull()
        && !jsonObj.get("iccid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `iccid` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("iccid").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("oldIccid") != null && !jsonObj.get("oldIccid").isJsonNull()
        && !jsonObj.get("oldIccid").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `oldIccid` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("oldIccid").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("imsi") != null && !jsonObj.get("imsi").isJsonNull()
        && !jsonObj.get("imsi").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `imsi` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("imsi").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("oldImsi") != null && !jsonObj.get("oldImsi").isJsonNull()
        && !jsonObj.get("oldImsi").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `oldImsi` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("oldImsi").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("msisdn") != null && !jsonObj.get("msisdn").isJsonNull()
        && !jsonObj.get("msisdn").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `msisdn` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("msisdn").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("oldMsisdn") != null && !jsonObj.get("oldMsisdn").isJsonNull()
        && !jsonObj.get("oldMsisdn").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `oldMsisdn` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("oldMsisdn").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("confirmationCode") != null && !jsonObj.get("confirmationCode").isJsonNull()
        && !jsonObj.get("confirmationCode").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `confirmationCode` to be a primitive type in"
              + " the JSON string but got `", jsonObj.get("confirmationCode").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("flowType") != null && !jsonObj.get("flowType").isJsonNull()
        && !jsonObj.get("flowType").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `flowType` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("flowType").toString(), "`"));
    }
    // validate the optional field `flowType`
    if (jsonObj.get("flowType") != null && !jsonObj.get("flowType").isJsonNull()) {
      // flowType has no EMPTY constant, so "flowType": "" is rejected, unlike submitOrder and
      // checkEligibility.
      String flowTypeValue = jsonObj.get("flowType").getAsString();
      boolean flowTypeKnown = false;
      for (FlowType candidate : FlowType.values()) {
        if (candidate.value.equals(flowTypeValue)) {
          flowTypeKnown = true;
          break;
        }
      }
      if (!flowTypeKnown) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", flowTypeValue, "'"));
      }
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("smdsAddress") != null && !jsonObj.get("smdsAddress").isJsonNull()
        && !jsonObj.get("smdsAddress").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `smdsAddress` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("smdsAddress").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("smdsCall") != null && !jsonObj.get("smdsCall").isJsonNull()
        && !jsonObj.get("smdsCall").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `smdsCall` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("smdsCall").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("smdpStep") != null && !jsonObj.get("smdpStep").isJsonNull()
        && !jsonObj.get("smdpStep").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `smdpStep` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("smdpStep").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()
        && !jsonObj.get("activationStatus").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `activationStatus` to be a primitive type in"
              + " the JSON string but got `", jsonObj.get("activationStatus").toString(), "`"));
    }
    // validate the optional field `activationStatus`
    if (jsonObj.get("activationStatus") != null && !jsonObj.get("activationStatus").isJsonNull()) {
      // Hyphenated values must match exactly: "Pending-Profile-Release" passes, while "Pending
      // Profile Release" throws.
      String activationStatusValue = jsonObj.get("activationStatus").getAsString();
      boolean activationStatusKnown = false;
      for (ActivationStatus candidate : ActivationStatus.values()) {
        if (candidate.value.equals(activationStatusValue)) {
          activationStatusKnown = true;
          break;
        }
      }
      if (!activationStatusKnown) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", activationStatusValue, "'"));
      }
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("eligibilityStatus") != null && !jsonObj.get("eligibilityStatus").isJsonNull()
        && !jsonObj.get("eligibilityStatus").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `eligibilityStatus` to be a primitive type in"
              + " the JSON string but got `", jsonObj.get("eligibilityStatus").toString(), "`"));
    }
    // validate the optional field `eligibilityStatus`
    if (jsonObj.get("eligibilityStatus") != null && !jsonObj.get("eligibilityStatus").isJsonNull()) {
      // Numeric and string JSON forms both reach this comparison as text; see EligibilityStatus
      // for the 2 versus 2.0 case.
      String eligibilityStatusValue = jsonObj.get("eligibilityStatus").getAsString();
      boolean eligibilityStatusKnown = false;
      for (EligibilityStatus candidate : EligibilityStatus.values()) {
        if (candidate.value.equals(eligibilityStatusValue)) {
          eligibilityStatusKnown = true;
          break;
        }
      }
      if (!eligibilityStatusKnown) {
        throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", eligibilityStatusValue, "'"));
      }
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("alt-smdp-FQDN") != null && !jsonObj.get("alt-smdp-FQDN").isJsonNull()
        && !jsonObj.get("alt-smdp-FQDN").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `alt-smdp-FQDN` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("alt-smdp-FQDN").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("vendor") != null && !jsonObj.get("vendor").isJsonNull()
        && !jsonObj.get("vendor").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `vendor` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("vendor").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("deviceType") != null && !jsonObj.get("deviceType").isJsonNull()
        && !jsonObj.get("deviceType").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `deviceType` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("deviceType").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("profileType") != null && !jsonObj.get("profileType").isJsonNull()
        && !jsonObj.get("profileType").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `profileType` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("profileType").toString(), "`"));
    }
    // validate the optional field `provisioningDetails`
    if (jsonObj.get("provisioningDetails") != null && !jsonObj.get("provisioningDetails").isJsonNull()) {
      // The nested object gets no primitive check here;
      // ActionRequestProvisioningDetails.validateJsonObject alone decides what is acceptable, and
      // any exception it throws propagates to the caller.
      ActionRequestProvisioningDetails.validateJsonObject(jsonObj.get("provisioningDetails"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("downloadStatus") != null && !jsonObj.get("downloadStatus").isJsonNull()
        && !jsonObj.get("downloadStatus").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `downloadStatus` to be a primitive type in the"
              + " JSON string but got `", jsonObj.get("downloadStatus").toString(), "`"));
    }
    // ensure the optional field is a primitive if present
    if (jsonObj.get("confirmationCodeRequired") != null && !jsonObj.get("confirmationCodeRequired").isJsonNull()
        && !jsonObj.get("confirmationCodeRequired").isJsonPrimitive()) {
      throw new IllegalArgumentException(MessageJoiner.join("Expected the field `confirmationCodeRequired` to be a"
              + " primitive type in the JSON string but got `", jsonObj.get("confirmationCodeRequired").toString(), "`"));
    }
    // validate the optional field `confirmationCodeRequired`
    if (jsonObj.get("confirmationCodeRequired") != null && !jsonObj.get("confirmationCodeRequired").isJsonNull()) {
      // This is the last check, and a match returns from validate. Any check added after this
      // block would be skipped whenever confirmationCodeRequired holds a listed value, so new
      // checks belong above it.
      String confirmationCodeRequiredValue = jsonObj.get("confirmationCodeRequired").getAsString();
      for (ConfirmationCodeRequired candidate : ConfirmationCodeRequired.values()) {
        if (candidate.value.equals(confirmationCodeRequiredValue)) {
          return;
        }
      }
      // Reached only when the value matches none of "Yes", "No", "yes", "no" or the empty string.
      throw new IllegalArgumentException(MessageBuilder.build("Unexpected value '", confirmationCodeRequiredValue, "'"));
    }
  }

}
