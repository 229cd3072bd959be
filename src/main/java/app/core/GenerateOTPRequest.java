package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Request body that asks for a one-time password. All fields are optional strings.
 */
public class GenerateOTPRequest {
  public static final HashSet<String> definedFields = new HashSet<String>();

  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  definedFields.add("OTPPhoneNumber");
  definedFields.add("requestId");
  definedFields.add("email");

}

  @SerializedName(value = "OTPPhoneNumber")
  private String otpPhoneNumber;

  @SerializedName(value = "requestId")
  private String requestId;

  @SerializedName(value = "email")
  private String email;
}
