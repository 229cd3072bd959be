/*
 * Models the result of an OTP validation: a required call result restricted to "0" or "1", plus
 * optional error and carrierSpecific strings. The static sets list the three JSON keys the model
 * defines and the one it requires. The class offers no setters or getters, and equals, hashCode
 * and toString each cover all three fields.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class ValidateOtpResponse {
  public static final HashSet<String> allowedFields = new HashSet<String>();

  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  allowedFields.add("callResult");
  // The JSON key starts with a capital E, while the Java field is error. The mapping comes from
  // @SerializedName below.
  allowedFields.add("Error");
  allowedFields.add("carrierSpecific");

  // Only callResult must be present; Error and carrierSpecific may be left out.
  requiredFields.add("callResult");

}

  /**
   * Bound through ValidateOtpStatusAdapter, with constants written and read by their value strings
   * "0" and "1".
   */
  @JsonAdapter(ValidateOtpStatusAdapter.class)
  public enum CallResult {
    _0("0"),
    
    _1("1");

    public final String value;

    CallResult(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName(value = "callResult")
  private CallResult callResult;

  /**
   * The JSON key is "Error", so an input using "error" will not fill this field.
   */
  @SerializedName(value = "Error")
  private String error;

  @SerializedName(value = "carrierSpecific")
  private String carrierSpecific;

  /**
   * Leaves every field null until Gson binds values into them.
   */
  public ValidateOtpResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ValidateOtpResponse validateOTPResponse = (ValidateOtpResponse) o;
    // Compares the three fields with Objects.equals, so matching nulls count as equal.
    return Objects.equals(callResult, validateOTPResponse.callResult)
        && Objects.equals(error, validateOTPResponse.error)
        && Objects.equals(carrierSpecific, validateOTPResponse.carrierSpecific);
  }

  @Override
  public int hashCode() {
    return Objects.hash(callResult, error, carrierSpecific);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValidateOTPResponse {\n");
    sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so multi-line values stay nested under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }

}
