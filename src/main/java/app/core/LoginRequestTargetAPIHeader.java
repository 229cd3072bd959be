/*
 * Gson-mapped model of two string fields, with a static validator that checks a JsonElement
 * against the model's known and required keys. The validator reads two static sets built in the
 * static block; both currently hold the same two names. Equality, hashing and the text form all
 * derive from those two fields.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LoginRequestTargetAPIHeader {
  @SerializedName("esimCarrierToken")
  private String esimCarrierToken;

  @SerializedName("referenceNumber")
  private String referenceNumber;

  /**
   * openapiFields lists every accepted JSON key and openapiRequiredFields the keys that must
   * appear. The validator reads both, so a new property must be added here too.
   */
  public static final HashSet<String> openapiFields;
  public static final HashSet<String> openapiRequiredFields;

  static {
    // a set to include all possible properties.
    openapiFields = new HashSet<String>();
    openapiFields.add("esimCarrierToken");
    openapiFields.add("referenceNumber");

    // a set to include all required properties.
    openapiRequiredFields = new HashSet<String>();
    openapiRequiredFields.add("esimCarrierToken");
    openapiRequiredFields.add("referenceNumber");
  }

  /**
   * Checks run in a fixed order: unknown keys first, then missing required keys, then that each
   * required value is a JSON primitive. The first failure throws IllegalArgumentException, and the
   * message quotes the JSON.
   */
  public static void validateJsonObject(JsonElement jsonObj) {
      if (jsonObj == null) {
        if (!LoginRequestTargetAPIHeader.openapiRequiredFields.isEmpty()) { // has required fields but JSON object is null
          throw new IllegalArgumentException(String.format("The required field(s) %s in LoginRequestTargetAPIHeader is not found in the empty JSON string", LoginRequestTargetAPIHeader.openapiRequiredFields.toString()));
        }
      }

      // getAsJsonObject throws if the element is not a JSON object, for example an array.
      Set<Map.Entry<String, JsonElement>> entries = jsonObj.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Any key outside openapiFields rejects the whole object. For example,
        // {"esimCarrierToken":"a","referenceNumber":"b","x":1} fails on x.
        if (!LoginRequestTargetAPIHeader.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `LoginRequestTargetAPIHeader` properties. JSON: %s", entry.getKey(), jsonObj.toString()));
        }
      }

        // check to make sure all required properties/fields are present in the JSON string
      for (String requiredField : LoginRequestTargetAPIHeader.openapiRequiredFields) {
        // get returns null only for an absent key. An explicit JSON null is stored as JsonNull, so
        // it passes here but fails the primitive checks below.
        if (jsonObj.getAsJsonObject().get(requiredField) == null) {
          throw new IllegalArgumentException(String.format("The required field `%s` is not found in the JSON string: %s", requiredField, jsonObj.toString()));
        }
      }
        JsonObject jsonObject = jsonObj.getAsJsonObject();
        // Numbers and booleans are primitives too, so {"referenceNumber":5} passes; objects,
        // arrays and nulls are rejected.
        if (!jsonObject.get("esimCarrierToken").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `esimCarrierToken` to be a primitive type in the JSON string but got `%s`", jsonObject.get("esimCarrierToken").toString()));
        }
        if (!jsonObject.get("referenceNumber").isJsonPrimitive()) {
          throw new IllegalArgumentException(String.format("Expected the field `referenceNumber` to be a primitive type in the JSON string but got `%s`", jsonObject.get("referenceNumber").toString()));
        }
  }

    /**
     * Comparing getClass means an instance of a subclass never equals an instance of this class.
     */
    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      LoginRequestTargetAPIHeader _header = (LoginRequestTargetAPIHeader) o;
      return Objects.equals(this.esimCarrierToken, _header.esimCarrierToken) &&
          Objects.equals(this.referenceNumber, _header.referenceNumber);
    }

    @Override
    public final int hashCode() {
      return Objects.hash(esimCarrierToken, referenceNumber);
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class LoginRequestTargetAPIHeader {\n");
      // Embedded newlines are indented four spaces so multi-line values stay nested inside the
      // braces.
      sb.append("    esimCarrierToken: ").append(esimCarrierToken == null ? "null" : esimCarrierToken.toString().replace("\n", "\n    ")).append("\n");
      sb.append("    referenceNumber: ").append(referenceNumber == null ? "null" : referenceNumber.toString().replace("\n", "\n    ")).append("\n");
      sb.append("}");
      return sb.toString();
    }
}
