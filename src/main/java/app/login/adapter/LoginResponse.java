/*
 * Holds a login reply: a CallResult, a token, and an error code and message, read through the
 * getters. Its static allowedFields and requiredFields drive the checks in LoginResponseAdapter,
 * and the nested CallResult enum is converted to JSON by CallResultAdapter.
 */
package app.login.adapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class LoginResponse {
   @SerializedName("callResult")
   private LoginResponse.CallResult callResult;
   @SerializedName("token")
   private String token;
   @SerializedName("errorCode")
   private String errorCode;
   @SerializedName("errorMessage")
   private String errorMessage;
   /**
    * Every JSON key LoginResponseAdapter accepts; any other key rejects the payload. Filled in the
    * static block below.
    */
   public static final HashSet<String> allowedFields = new HashSet();
   /**
    * Keys that must be present in the JSON; the static block adds only callResult.
    */
   public static final HashSet<String> requiredFields;

   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getToken() {
      return this.token;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         LoginResponse loginResponse1 = (LoginResponse)o;
         return Objects.equals(this.callResult, loginResponse1.callResult) && Objects.equals(this.token, loginResponse1.token) && Objects.equals(this.errorCode, loginResponse1.errorCode) && Objects.equals(this.errorMessage, loginResponse1.errorMessage);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals compares, so equal objects get equal hashes.
      return Objects.hash(new Object[]{this.callResult, this.token, this.errorCode, this.errorMessage});
   }

   @Override
   public final String toString() {
      // Nested values are indented by four spaces on every line
      StringBuilder sb = new StringBuilder("class LoginResponse {\n    callResult: ");
      // Example: a token "a\nb" prints as "a" and then "    b" on the next line, keeping
      // continuation lines under their label.
      sb.append(this.callResult == null ? "null" : this.callResult.toString().replace("\n", "\n    "));
      sb.append("\n    token: ");
      sb.append(this.token == null ? "null" : this.token.toString().replace("\n", "\n    "));
      sb.append("\n    errorCode: ");
      sb.append(this.errorCode == null ? "null" : this.errorCode.toString().replace("\n", "\n    "));
      sb.append("\n    errorMessage: ");
      sb.append(this.errorMessage == null ? "null" : this.errorMessage.toString().replace("\n", "\n    "));
      sb.append("\n}");
      return sb.toString();
   }

   static {
      allowedFields.add("callResult");
      allowedFields.add("token");
      allowedFields.add("errorCode");
      allowedFields.add("errorMessage");
      requiredFields = new HashSet();
      requiredFields.add("callResult");
   }

   /**
    * Each constant carries the wire string it is written as and read from, "0" for ZERO and "1"
    * for ONE; toString returns that string rather than the constant name.
    */
   @JsonAdapter(CallResultAdapter.class)
   public static enum CallResult {
      ZERO("0"),
      ONE("1");

      public final String value;

      private CallResult(String value) {
         this.value = value;
      }

      @Override
      public final String toString() {
         return String.valueOf(this.value);
      }
   }
}
