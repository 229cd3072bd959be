// Stand-in for the eSIM SDK's per-profile entry of an activation request (not in the tree).
package core;

import com.google.gson.annotations.SerializedName;

public class ActivationProfileItem {
    @SerializedName("profileType")
    public String profileType;

    @SerializedName("iccid")
    public String iccid;

    @SerializedName("sendEmail")
    public String sendEmail;
}
