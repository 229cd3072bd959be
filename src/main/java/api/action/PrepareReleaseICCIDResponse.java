/*
 * Holds a response made of a call result, a list of per-action results, and an optional error code
 * and message. Gson maps these to JSON through their SerializedName names. equals, hashCode and
 * toString cover all four fields. Static sets record the JSON names the class knows and which of
 * them are required.
 */
package api.action;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class PrepareReleaseICCIDResponse {
    @SerializedName("callResult")
    private CallResult callResult;

    /**
     * A newly constructed response holds an empty list here rather than null.
     */
    @SerializedName("actionList")
    private List<PrepareReleaseICCIDActionResponse> actionList = new ArrayList<>();

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * response.
     */
    public List getActionList() {
        return this.actionList;
    }

    public CallResult getCallResult() {
        return this.callResult;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass())
            return false;
        PrepareReleaseICCIDResponse r = (PrepareReleaseICCIDResponse)o;
        return (Objects.equals(this.callResult, r.callResult) &&
                Objects.equals(this.actionList, r.actionList) &&
                Objects.equals(this.errorCode, r.errorCode) &&
                Objects.equals(this.errorMessage, r.errorMessage));
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.callResult, this.actionList, this.errorCode, this.errorMessage });
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PrepareReleaseICCIDResponse {\n");
        // Multi-line values get four spaces after each line break, so they stay indented under
        // their label.
        sb.append("    callResult: ").append((this.callResult == null) ? "null" : this.callResult.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    actionList: ").append((this.actionList == null) ? "null" : this.actionList.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    errorCode: ").append((this.errorCode == null) ? "null" : this.errorCode.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    errorMessage: ").append((this.errorMessage == null) ? "null" : this.errorMessage.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @JsonAdapter(PrepareReleaseIccidCallResultTypeAdapter.class)
    public enum CallResult {
        /**
         * The wire values are "0" and "1". toString returns the value, so _1 prints as 1.
         */
        _0("0"), _1("1");

        public final String value;

        CallResult(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * Four JSON names are known. Only callResult and actionList are required, so errorCode and
     * errorMessage may be left out.
     */
    public static final HashSet knownProperties = new HashSet();
    public static final HashSet requiredProperties;

    static {
        knownProperties.add("callResult");
        knownProperties.add("actionList");
        knownProperties.add("errorCode");
        knownProperties.add("errorMessage");
        requiredProperties = new HashSet();
        requiredProperties.add("callResult");
        requiredProperties.add("actionList");
    }
}
