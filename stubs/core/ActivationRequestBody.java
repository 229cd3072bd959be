// Stand-in for the eSIM SDK's activation request body (not in the tree), sent as JSON.
package core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ActivationRequestBody {
    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("imsi")
    public String imsi;

    @SerializedName("userId")
    public String userId;

    @SerializedName("carrierSpecific")
    public Map carrierSpecific;

    @SerializedName("profiles")
    public List<ActivationProfileItem> profiles;
}
