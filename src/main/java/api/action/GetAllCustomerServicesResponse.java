/*
 * Models the reply listing a customer's services: a callResult code, the customer id, a list of
 * ServiceListObject entries, an error code and message, and a carrier-specific string. Gson binds
 * the fields by their @SerializedName keys. The static sets hold the six accepted keys and the
 * three required ones for checks on raw JSON. equals, hashCode and toString share the same six
 * fields.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class GetAllCustomerServicesResponse
{


    /**
     * Possible values of callResult: "0" and "1".
     */
    @JsonAdapter(GetAllServicesStatusAdapter.class)
    public enum CallResult {
        /**
         * Serialised through GetAllServicesStatusAdapter. The value field, not the constant name,
         * is what appears in JSON.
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

    @SerializedName("customerId")
    private String customerId;

    /**
     * Initialised to an empty list so a newly constructed response has no null serviceList.
     */
    @SerializedName("serviceList")
    private List<ServiceListObject> serviceList = new ArrayList<ServiceListObject>();

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("carrierSpecific")
    private String carrierSpecific;
    // JSON field names this model accepts
    public static final HashSet<String> VALID_FIELDS = new HashSet<String>();
    // JSON field names that must be present
    public static final HashSet<String> REQUIRED_FIELDS = new HashSet<String>();

    /**
     * Two responses are equal only when their classes are identical and all six fields match. A
     * null field equals only another null.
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
            obj = (GetAllCustomerServicesResponse)obj;
            if (!Objects.equals(callResult, ((GetAllCustomerServicesResponse) (obj)).callResult) || !Objects.equals(customerId, ((GetAllCustomerServicesResponse) (obj)).customerId) || !Objects.equals(serviceList, ((GetAllCustomerServicesResponse) (obj)).serviceList) || !Objects.equals(errorCode, ((GetAllCustomerServicesResponse) (obj)).errorCode) || !Objects.equals(errorMessage, ((GetAllCustomerServicesResponse) (obj)).errorMessage) || !Objects.equals(carrierSpecific, ((GetAllCustomerServicesResponse) (obj)).carrierSpecific))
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
            callResult, customerId, serviceList, errorCode, errorMessage, carrierSpecific
        });
    }

    /**
     * Output has one line per field. The nested service list is indented by toIndentedString so
     * its lines sit under serviceList.
     */
    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = (new StringBuilder("class GetAllCustomerServicesResponse {\n")).append("    callResult: ").append(toIndentedString(callResult)).append("\n").append("    customerId: ").append(toIndentedString(customerId)).append("\n").append("    serviceList: ").append(toIndentedString(serviceList)).append("\n").append("    errorCode: ").append(toIndentedString(errorCode)).append("\n").append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n").append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n").append("}");
        return stringbuilder.toString();
    }

    /**
     * Public and static, so callers can reuse it for other values. null prints as the word null,
     * and every line break gains four spaces of indent.
     */
    public static String toIndentedString(Object obj)
    {
        if (obj == null)
        {
            return "null";
        } else
        {
            return obj.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Six valid keys. callResult, customerId and serviceList are required, while the error fields
     * and carrierSpecific may be absent.
     */
    static 
    {
        Collections.addAll(VALID_FIELDS, "callResult", "customerId", "serviceList", "errorCode");
        VALID_FIELDS.add("errorMessage");
        VALID_FIELDS.add("carrierSpecific");
        REQUIRED_FIELDS.add("callResult");
        REQUIRED_FIELDS.add("customerId");
        REQUIRED_FIELDS.add("serviceList");
    }
}
