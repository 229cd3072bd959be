/*
 * Models the reply to an OTP generation call, with a callResult code, an error text and a
 * carrier-specific string bound by Gson through @SerializedName. The static name sets let code
 * check raw JSON keys, and only callResult is required. equals, hashCode and toString all use the
 * same three fields.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Objects;

public class GenerateOtpResponse
{


    /**
     * Possible values of callResult: "0" and "1".
     */
    @JsonAdapter(GenerateOtpStatusAdapter.class)
    public enum CallResult {
        /**
         * The enum is read and written through GenerateOtpStatusAdapter. Each constant's value is
         * the digit string used on the wire, so ZERO prints as 0.
         */
        ZERO("0"),

        ONE("1");

        public final String value;

        CallResult(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("callResult")
    private CallResult callResult;

    /**
     * The JSON key is Error with a capital E while the field is error, and VALID_FIELDS lists the
     * capitalised key.
     */
    @SerializedName("Error")
    private String error;

    @SerializedName("carrierSpecific")
    private String carrierSpecific;

    // JSON field names this model accepts
    public static final HashSet<String> VALID_FIELDS = new HashSet<String>();
    // JSON field names that must be present
    public static final HashSet<String> REQUIRED_FIELDS;

    /**
     * Requires an exact class match, then compares the three fields with Objects.equals.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj == null || getClass() != obj.getClass())
            {
                return false;
            }
            obj = (GenerateOtpResponse)obj;
            if (!Objects.equals(callResult, ((GenerateOtpResponse) (obj)).callResult) || !Objects.equals(error, ((GenerateOtpResponse) (obj)).error) || !Objects.equals(carrierSpecific, ((GenerateOtpResponse) (obj)).carrierSpecific))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            callResult, error, carrierSpecific
        });
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = (new StringBuilder("class GenerateOTPResponse {\n")).append("    callResult: ").append(toIndentedString(callResult)).append("\n").append("    error: ").append(toIndentedString(error)).append("\n").append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n").append("}");
        return stringbuilder.toString();
    }

    /**
     * Same indenting rule as the other models: null becomes the text null, and each line break
     * gains four spaces of indent.
     */
    private String toIndentedString(Object obj)
    {
        if (obj == null)
        {
            return "null";
        } else
        {
            return obj.toString().replace("\n", "\n    ");
        }
    }

    static 
    {
        VALID_FIELDS.add("callResult");
        VALID_FIELDS.add("Error");
        VALID_FIELDS.add("carrierSpecific");
        // REQUIRED_FIELDS is created here during class initialisation rather than at its
        // declaration, and it ends up holding just callResult.
        REQUIRED_FIELDS = new HashSet();
        REQUIRED_FIELDS.add("callResult");
    }
}
