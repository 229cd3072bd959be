/*
 * Gson body of three optional strings, each sent under its SerializedName. definedFields holds
 * those wire names, and requiredFields stays empty.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Request body that checks a one-time password. All fields are optional strings.
 */
public class ValidateOTPRequest {
  public static final HashSet<String> definedFields = new HashSet<String>();

  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  definedFields.add("OTPPhoneNumber");
  definedFields.add("OTP");
  definedFields.add("requestId");

}

  /**
   * The wire name OTPPhoneNumber keeps its capitals, while the Java field is otpPhoneNumber.
   */
  @SerializedName(value = "OTPPhoneNumber")
  private String otpPhoneNumber;

  @SerializedName(value = "OTP")
  private String otp;

  @SerializedName(value = "requestId")
  private String requestId;
}
