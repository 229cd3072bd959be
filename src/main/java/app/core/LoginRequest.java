/*
 * Gson login body in which each field serializes under its SerializedName. The static sets hold
 * those wire names: all five go in allowedFields, and esimSdkId and UUID also go in
 * requiredFields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Login request body of the eSIM service. esimSdkId and UUID are required.
 */
public class LoginRequest {
  public static final HashSet<String> allowedFields = new HashSet<String>();

  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  allowedFields.add("organization");
  allowedFields.add("esimSdkId");
  allowedFields.add("esimSdkVersion");
  allowedFields.add("UUID");
  allowedFields.add("targetAPIHeader");

  requiredFields.add("esimSdkId");
  requiredFields.add("UUID");

}

  @SerializedName(value = "organization")
  private String organization;

  @SerializedName(value = "esimSdkId")
  private String esimSdkId;

  @SerializedName(value = "esimSdkVersion")
  private String esimSdkVersion;

  /**
   * The Java name is uuid, but the wire name is UUID, which is the name requiredFields uses.
   */
  @SerializedName(value = "UUID")
  private String uuid;

  /**
   * The only field that is not a string.
   */
  @SerializedName(value = "targetAPIHeader")
  private LoginRequestTargetAPIHeader targetAPIHeader;
}
