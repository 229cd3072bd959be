/*
 * Gson request body whose three optional string fields serialize under their SerializedName
 * values. allowedFields lists those same wire names.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Request body that lists a customer's services. All fields are optional strings.
 */
public class GetAllCustomerServicesRequest {
  public static final HashSet<String> allowedFields = new HashSet<String>();

  /**
   * Empty, since no field of this request has to be set.
   */
  public static final HashSet<String> requiredFields = new HashSet<String>();

static {
  allowedFields.add("customerId");
  allowedFields.add("primaryMsisdn");
  allowedFields.add("primaryImsi");

}

  @SerializedName(value = "customerId")
  private String customerId;

  @SerializedName(value = "primaryMsisdn")
  private String primaryMsisdn;

  @SerializedName(value = "primaryImsi")
  private String primaryImsi;
}
