/*
 * Holds the shared request envelope as a Gson-bound model with JSON names from @SerializedName:
 * subscriber identifiers, channel, correlation data and a list of ActionRequest entries. Static
 * sets list the ten accepted JSON names and the single required one, actionList, for code that
 * checks raw JSON against the model. equals, hashCode and toString all cover the same ten fields.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class CommonRequest
{


    /**
     * Allowed values of the channel field.
     */
    @JsonAdapter(ChannelTypeAdapter.class)
    public enum Channel2 {
        /**
         * Each constant carries the exact string used on the wire, which can differ from the
         * constant name, as SELF_SERVICE does with selfService.
         */
        MDM("MDM"),
        SELF_SERVICE("selfService"),
        POS("POS"),
        CARRIER_APP("carrierApp"),
        OEM_APP("OEMApp"),
        ENTERPRISE_CLIENT("enterpriseClient"),
        BSS("BSS"),
        CARRIER_PORTAL("CarrierPortal"),
        POSBULK("POSBULK"),
        ES("ES");

        /**
         * Wire text of the constant. toString returns it too, so printing shows selfService rather
         * than SELF_SERVICE.
         */
        public final String value;

        Channel2(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("primaryImsi")
    private String primaryImsi;

    @SerializedName("primaryMsisdn")
    private String primaryMsisdn;

    @SerializedName("customerId")
    private String customerId;

    @SerializedName("channel")
    private Channel2 channel;

    @SerializedName("organizationId")
    private String organizationId;

    @SerializedName("carrierSpecific")
    private Object carrierSpecific;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("correlationId")
    private String correlationId;

    /**
     * Starts as an empty list, so an instance built with new has a non-null actionList.
     */
    @SerializedName("actionList")
    private List<ActionRequest> actionList = new ArrayList<ActionRequest>();

    // JSON field names this model accepts
    public static final HashSet<String> VALID_FIELDS = new HashSet<String>();
    // JSON field names that must be present
    public static final HashSet<String> REQUIRED_FIELDS = new HashSet<String>();

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a CommonRequest.
     * Otherwise all ten fields must match by Objects.equals, which treats two nulls as equal.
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
            obj = (CommonRequest)obj;
            if (!Objects.equals(primaryImsi, ((CommonRequest) (obj)).primaryImsi) || !Objects.equals(primaryMsisdn, ((CommonRequest) (obj)).primaryMsisdn) || !Objects.equals(customerId, ((CommonRequest) (obj)).customerId) || !Objects.equals(channel, ((CommonRequest) (obj)).channel) || !Objects.equals(organizationId, ((CommonRequest) (obj)).organizationId) || !Objects.equals(carrierSpecific, ((CommonRequest) (obj)).carrierSpecific) || !Objects.equals(transactionId, ((CommonRequest) (obj)).transactionId) || !Objects.equals(timeStamp, ((CommonRequest) (obj)).timeStamp) || !Objects.equals(correlationId, ((CommonRequest) (obj)).correlationId) || !Objects.equals(actionList, ((CommonRequest) (obj)).actionList))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public final int hashCode()
    {
        return Objects.hash(new Object[] {
            primaryImsi, primaryMsisdn, customerId, channel, organizationId, carrierSpecific, transactionId, timeStamp, correlationId, actionList
        });
    }

    /**
     * Prints one field per line inside braces. Nested values pass through toIndentedString, so
     * their own line breaks stay indented under the field.
     */
    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = (new StringBuilder("class CommonRequest {\n")).append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n").append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n").append("    customerId: ").append(toIndentedString(customerId)).append("\n").append("    channel: ").append(toIndentedString(channel)).append("\n").append("    organizationId: ").append(toIndentedString(organizationId)).append("\n").append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n").append("    transactionId: ").append(toIndentedString(transactionId)).append("\n").append("    timeStamp: ").append(toIndentedString(timeStamp)).append("\n").append("    correlationId: ").append(toIndentedString(correlationId)).append("\n").append("    actionList: ").append(toIndentedString(actionList)).append("\n").append("}");
        return stringbuilder.toString();
    }

    /**
     * Returns the text null for a null value, otherwise the value's toString with four spaces
     * added after every line break. A value printing as a\nb comes out as a, newline, four spaces,
     * b.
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

    static 
    {
        Collections.addAll(VALID_FIELDS, "primaryImsi", "primaryMsisdn", "customerId", "channel");
        Collections.addAll(VALID_FIELDS, "organizationId", "carrierSpecific", "transactionId", "timeStamp");
        VALID_FIELDS.add("correlationId");
        VALID_FIELDS.add("actionList");
        REQUIRED_FIELDS.add("actionList");
    }
}
